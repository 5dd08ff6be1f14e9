/*
 * Binds the cycle patti screen's eight views under a LinearLayout root: the addBtnCp, bptv,
 * dateCp, nameCp and walletTv text views, the enterPointsCp entry field, and two spinners, spinner
 * and spinnerOc. inflate loads activity_cycle_patti and hands it to bind, which checks the ids one
 * at a time in a fixed order. The first child that cannot be found stops the walk and raises a
 * NullPointerException with its resource name, so a binding that is returned always has every
 * field set.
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

public final class ActivityCyclePattiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnCp;

  @NonNull
  public final TextView bptv;

  @NonNull
  public final TextView dateCp;

  @NonNull
  public final EditText enterPointsCp;

  @NonNull
  public final TextView nameCp;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TextView walletTv;

  private ActivityCyclePattiBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnCp,
      @NonNull TextView bptv, @NonNull TextView dateCp, @NonNull EditText enterPointsCp,
      @NonNull TextView nameCp, @NonNull Spinner spinner, @NonNull Spinner spinnerOc,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnCp = addBtnCp;
    this.bptv = bptv;
    this.dateCp = dateCp;
    this.enterPointsCp = enterPointsCp;
    this.nameCp = nameCp;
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
  public static ActivityCyclePattiBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCyclePattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view explicitly keeps the returned root as the layout
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cycle_patti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCyclePattiBinding bind(@NonNull View rootView) {
    int id;
    // The order is add_btn_cp, bptv, date_cp, enter_points_cp, name_cp, spinner, spinner_oc,
    // wallet_tv; id is updated before each lookup, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.add_btn_cp;
      TextView addBtnCp = ViewBindings.findChildViewById(rootView, id);
      if (addBtnCp == null) {
        break missingId;
      }

      id = R.id.bptv;
      TextView bptv = ViewBindings.findChildViewById(rootView, id);
      if (bptv == null) {
        break missingId;
      }

      id = R.id.date_cp;
      TextView dateCp = ViewBindings.findChildViewById(rootView, id);
      if (dateCp == null) {
        break missingId;
      }

      id = R.id.enter_points_cp;
      EditText enterPointsCp = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsCp == null) {
        break missingId;
      }

      id = R.id.name_cp;
      TextView nameCp = ViewBindings.findChildViewById(rootView, id);
      if (nameCp == null) {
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

      // Only reached once all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCyclePattiBinding((LinearLayout) rootView, addBtnCp, bptv, dateCp,
          enterPointsCp, nameCp, spinner, spinnerOc, walletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With wallet_tv absent, the message would end in id/wallet_tv, after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
