/*
 * Binds a layout of a LinearLayout root, six TextViews, two EditTexts (number and points) and a
 * Spinner to final typed fields. inflate creates the hierarchy and forwards its root to bind. bind
 * resolves the nine required views in a fixed order, assigning each ID before its lookup. If any
 * view is missing, bind throws with that ID's name instead of returning a partly filled holder.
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

public final class ActivitySpmotorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnSp;

  @NonNull
  public final TextView bptv;

  @NonNull
  public final TextView dateSp;

  @NonNull
  public final EditText enterNumberSp;

  @NonNull
  public final EditText enterPointsSp;

  @NonNull
  public final TextView nameSp;

  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TextView totalSp;

  @NonNull
  public final TextView walletTv;

  /**
   * Only bind constructs this class, passing views it has already confirmed exist.
   */
  private ActivitySpmotorBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnSp,
      @NonNull TextView bptv, @NonNull TextView dateSp, @NonNull EditText enterNumberSp,
      @NonNull EditText enterPointsSp, @NonNull TextView nameSp, @NonNull Spinner spinnerOc,
      @NonNull TextView totalSp, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnSp = addBtnSp;
    this.bptv = bptv;
    this.dateSp = dateSp;
    this.enterNumberSp = enterNumberSp;
    this.enterPointsSp = enterPointsSp;
    this.nameSp = nameSp;
    this.spinnerOc = spinnerOc;
    this.totalSp = totalSp;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpmotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpmotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root. parent, if non-null, only
    // supplies the root's LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_spmotor, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpmotorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_btn_sp;
      // The search covers rootView's descendants only, so shared IDs such as add_btn_sp or
      // wallet_tv resolve to views inside this tree.
      TextView addBtnSp = ViewBindings.findChildViewById(rootView, id);
      if (addBtnSp == null) {
        break missingId;
      }

      id = R.id.bptv;
      TextView bptv = ViewBindings.findChildViewById(rootView, id);
      if (bptv == null) {
        break missingId;
      }

      id = R.id.date_sp;
      TextView dateSp = ViewBindings.findChildViewById(rootView, id);
      if (dateSp == null) {
        break missingId;
      }

      id = R.id.enter_number_sp;
      // Number and points are two separate EditTexts, found by distinct IDs. Neither lookup
      // depends on the other.
      EditText enterNumberSp = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberSp == null) {
        break missingId;
      }

      id = R.id.enter_points_sp;
      EditText enterPointsSp = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsSp == null) {
        break missingId;
      }

      id = R.id.name_sp;
      TextView nameSp = ViewBindings.findChildViewById(rootView, id);
      if (nameSp == null) {
        break missingId;
      }

      id = R.id.spinner_oc;
      Spinner spinnerOc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOc == null) {
        break missingId;
      }

      id = R.id.total_sp;
      TextView totalSp = ViewBindings.findChildViewById(rootView, id);
      if (totalSp == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Every one of the nine views was found. The cast assumes the layout root is a LinearLayout
      // and throws ClassCastException if it is not.
      return new ActivitySpmotorBinding((LinearLayout) rootView, addBtnSp, bptv, dateSp,
          enterNumberSp, enterPointsSp, nameSp, spinnerOc, totalSp, walletTv);
    }
    // For example, if everything up to enter_points_sp is found but name_sp is not, id equals
    // R.id.name_sp and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
