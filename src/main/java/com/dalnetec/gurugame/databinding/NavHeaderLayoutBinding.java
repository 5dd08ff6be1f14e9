/*
 * Binds the nav_header_layout tree: bind finds the navNameTv and navNumberTv TextViews beneath a
 * LinearLayout root and keeps them with it, and both inflate overloads go through bind. A missing
 * child makes bind throw with that child's resource name.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class NavHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navNameTv;

  @NonNull
  public final TextView navNumberTv;

  /**
   * Private, so each instance comes from bind with both text views already found.
   */
  private NavHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView navNameTv,
      @NonNull TextView navNumberTv) {
    this.rootView = rootView;
    this.navNameTv = navNameTv;
    this.navNumberTv = navNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied and the caller attaches the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind requires, while parent can
    // still provide LayoutParams.
    View root = inflater.inflate(R.layout.nav_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // nav_name_tv is checked first, so if both ids are absent the message names it.
      id = R.id.nav_name_tv;
      TextView navNameTv = ViewBindings.findChildViewById(rootView, id);
      if (navNameTv == null) {
        break missingId;
      }

      id = R.id.nav_number_tv;
      TextView navNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (navNumberTv == null) {
        break missingId;
      }

      return new NavHeaderLayoutBinding((LinearLayout) rootView, navNameTv, navNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
