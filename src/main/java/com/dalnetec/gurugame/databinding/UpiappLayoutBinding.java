/*
 * Gives typed access to the upiapp_layout views: a root LinearLayout holding an ImageView, a
 * TextView and a nested LinearLayout named upill. The inflate overloads create the tree and hand
 * it to bind. bind resolves the three children in order and builds the object only when all of
 * them exist. A missing child ends in a NullPointerException naming its resource ID, and getRoot
 * returns the outer layout for display.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class UpiappLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView upiIv;

  @NonNull
  public final TextView upiTv;

  @NonNull
  public final LinearLayout upill;

  private UpiappLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView upiIv,
      @NonNull TextView upiTv, @NonNull LinearLayout upill) {
    this.rootView = rootView;
    this.upiIv = upiIv;
    this.upiTv = upiTv;
    this.upill = upill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiappLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiappLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps inflate returning the inflated root; attaching is done by hand
    // on the next lines so bind still receives that root.
    View root = inflater.inflate(R.layout.upiapp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiappLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.upi_iv;
      // findChildViewById is generic, so a view with this ID but a different class fails with
      // ClassCastException at this assignment rather than reaching the missing-ID branch.
      ImageView upiIv = ViewBindings.findChildViewById(rootView, id);
      if (upiIv == null) {
        break missingId;
      }

      id = R.id.upi_tv;
      TextView upiTv = ViewBindings.findChildViewById(rootView, id);
      if (upiTv == null) {
        break missingId;
      }

      id = R.id.upill;
      // upill must be a LinearLayout; it is kept separate from the root, so padding or visibility
      // changes made through this field leave the outer layout untouched.
      LinearLayout upill = ViewBindings.findChildViewById(rootView, id);
      if (upill == null) {
        break missingId;
      }

      return new UpiappLayoutBinding((LinearLayout) rootView, upiIv, upiTv, upill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
