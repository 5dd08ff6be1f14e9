/*
 * Binds the activity_dpmotor layout to ten final fields, the LinearLayout root plus nine children,
 * among them two EditText inputs and one Spinner. inflate builds the tree, and bind finds every
 * required child by id and either returns a fully populated instance or throws, naming the first
 * absent id. Nothing is cached between calls, so each inflate yields a new tree and a new binding.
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

public final class ActivityDpmotorBinding implements ViewBinding {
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
   * Argument order matches the order in which bind resolves the ids, which is alphabetical by id
   * name.
   */
  private ActivityDpmotorBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnSp,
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
  public static ActivityDpmotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and unparented, for callers that place getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpmotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dpmotor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpmotorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_btn_sp;
      TextView addBtnSp = ViewBindings.findChildViewById(rootView, id);
      if (addBtnSp == null) {
        break missingId;
      }

      // R.id.bptv and R.id.wallet_tv are ids that other layouts use too; the search is limited to
      // this rootView, so a view with that id in another tree is never picked.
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

      // Reaching this line means all nine children were found; the root cast requires the layout
      // root to be a LinearLayout.
      return new ActivityDpmotorBinding((LinearLayout) rootView, addBtnSp, bptv, dateSp,
          enterNumberSp, enterPointsSp, nameSp, spinnerOc, totalSp, walletTv);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null, for
    // example total_sp if only that view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
