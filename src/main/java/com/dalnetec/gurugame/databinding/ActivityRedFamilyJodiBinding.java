/*
 * Supplies typed fields for the seven children of the activity_red_family_jodi layout, whose root
 * is a LinearLayout. The inflate methods build the view tree and end in bind, and bind may also be
 * called on a tree inflated elsewhere. bind walks the seven ids in a fixed order and stops at the
 * first one not found, throwing a NullPointerException with its resource name. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityRedFamilyJodiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnRfj;

  @NonNull
  public final TextView bptv;

  @NonNull
  public final TextView dateRfj;

  @NonNull
  public final EditText enterPointsRfj;

  @NonNull
  public final TextView nameRfj;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView walletTv;

  /**
   * Private, so instances only come from bind after every argument has been checked against null.
   */
  private ActivityRedFamilyJodiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBtnRfj, @NonNull TextView bptv, @NonNull TextView dateRfj,
      @NonNull EditText enterPointsRfj, @NonNull TextView nameRfj, @NonNull Spinner spinner,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnRfj = addBtnRfj;
    this.bptv = bptv;
    this.dateRfj = dateRfj;
    this.enterPointsRfj = enterPointsRfj;
    this.nameRfj = nameRfj;
    this.spinner = spinner;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedFamilyJodiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedFamilyJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used by the inflater for layout params only; the attach is done by addView below,
    // and attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_red_family_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedFamilyJodiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.add_btn_rfj;
      TextView addBtnRfj = ViewBindings.findChildViewById(rootView, id);
      if (addBtnRfj == null) {
        break missingId;
      }

      id = R.id.bptv;
      TextView bptv = ViewBindings.findChildViewById(rootView, id);
      if (bptv == null) {
        break missingId;
      }

      id = R.id.date_rfj;
      TextView dateRfj = ViewBindings.findChildViewById(rootView, id);
      if (dateRfj == null) {
        break missingId;
      }

      // If this EditText is missing, id now holds R.id.enter_points_rfj, so the message names it
      // even when name_rfj or later views are missing too.
      id = R.id.enter_points_rfj;
      EditText enterPointsRfj = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsRfj == null) {
        break missingId;
      }

      id = R.id.name_rfj;
      TextView nameRfj = ViewBindings.findChildViewById(rootView, id);
      if (nameRfj == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityRedFamilyJodiBinding((LinearLayout) rootView, addBtnRfj, bptv, dateRfj,
          enterPointsRfj, nameRfj, spinner, walletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
