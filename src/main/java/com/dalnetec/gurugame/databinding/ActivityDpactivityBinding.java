/*
 * Gives typed access to the views of the activity_dpactivity layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up all eight required children one
 * after another and only then calls the private constructor, so an instance never holds a null
 * field. bind can also be called alone on a tree inflated elsewhere. The fields are final
 * references to views inside that one tree, so they stay valid for as long as the tree is in use.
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

public final class ActivityDpactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnDp;

  @NonNull
  public final TextView bptv;

  @NonNull
  public final TextView dateDp;

  @NonNull
  public final EditText enterPointsDp;

  @NonNull
  public final TextView nameDp;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TextView walletTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityDpactivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnDp,
      @NonNull TextView bptv, @NonNull TextView dateDp, @NonNull EditText enterPointsDp,
      @NonNull TextView nameDp, @NonNull Spinner spinner, @NonNull Spinner spinnerOc,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnDp = addBtnDp;
    this.bptv = bptv;
    this.dateDp = dateDp;
    this.enterPointsDp = enterPointsDp;
    this.nameDp = nameDp;
    this.spinner = spinner;
    this.spinnerOc = spinnerOc;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false give a detached tree; the root's layout params are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards still lets a non-null parent supply
    // layout params; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_dpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_btn_dp;
      // The lookup searches below rootView, and the result is cast to the local's type, so a view
      // with this id but another class throws ClassCastException.
      TextView addBtnDp = ViewBindings.findChildViewById(rootView, id);
      if (addBtnDp == null) {
        break missingId;
      }

      id = R.id.bptv;
      TextView bptv = ViewBindings.findChildViewById(rootView, id);
      if (bptv == null) {
        break missingId;
      }

      id = R.id.date_dp;
      TextView dateDp = ViewBindings.findChildViewById(rootView, id);
      if (dateDp == null) {
        break missingId;
      }

      id = R.id.enter_points_dp;
      EditText enterPointsDp = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsDp == null) {
        break missingId;
      }

      id = R.id.name_dp;
      TextView nameDp = ViewBindings.findChildViewById(rootView, id);
      if (nameDp == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_oc;
      Spinner spinnerOc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOc == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDpactivityBinding((LinearLayout) rootView, addBtnDp, bptv, dateDp,
          enterPointsDp, nameDp, spinner, spinnerOc, walletTv);
    }
    // The first missing id wins: if both spinner and wallet_tv are absent, the message names only
    // spinner, in the package:id/spinner form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
