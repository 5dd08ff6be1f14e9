/*
 * Binds the activity_red_jodi layout: a LinearLayout root, four TextViews and a RecyclerView.
 * inflate creates the views and passes the root to bind, which resolves the five children in order
 * and constructs the binding only after all are found. The first missing id ends in a
 * NullPointerException naming it.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityRedJodiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnRj;

  @NonNull
  public final TextView dateRj;

  @NonNull
  public final TextView nameRj;

  /**
   * Only the reference is stored; setting an adapter and layout manager is left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView rvRj;

  @NonNull
  public final TextView walletTv;

  private ActivityRedJodiBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnRj,
      @NonNull TextView dateRj, @NonNull TextView nameRj, @NonNull RecyclerView rvRj,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnRj = addBtnRj;
    this.dateRj = dateRj;
    this.nameRj = nameRj;
    this.rvRj = rvRj;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedJodiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below rather than done by the inflater; attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_red_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedJodiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.add_btn_rj;
      TextView addBtnRj = ViewBindings.findChildViewById(rootView, id);
      if (addBtnRj == null) {
        break missingId;
      }

      id = R.id.date_rj;
      TextView dateRj = ViewBindings.findChildViewById(rootView, id);
      if (dateRj == null) {
        break missingId;
      }

      id = R.id.name_rj;
      TextView nameRj = ViewBindings.findChildViewById(rootView, id);
      if (nameRj == null) {
        break missingId;
      }

      // Checked fourth, after add_btn_rj, date_rj and name_rj, so one of those being absent is
      // reported before a missing rv_rj.
      id = R.id.rv_rj;
      RecyclerView rvRj = ViewBindings.findChildViewById(rootView, id);
      if (rvRj == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, else a ClassCastException is thrown.
      return new ActivityRedJodiBinding((LinearLayout) rootView, addBtnRj, dateRj, nameRj, rvRj,
          walletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
