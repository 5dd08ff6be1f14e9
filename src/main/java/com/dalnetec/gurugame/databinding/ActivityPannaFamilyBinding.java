/*
 * Binds the activity_panna_family layout: a LinearLayout root plus eight children, namely an
 * EditText, two Spinner views and five TextViews. inflate creates the tree and passes it on to
 * bind. bind checks the eight ids one at a time and builds the instance only when none is missing.
 * A missing view raises a NullPointerException carrying the resource name of the first id that
 * failed.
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

public final class ActivityPannaFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnPf;

  @NonNull
  public final TextView bptv;

  @NonNull
  public final TextView datePf;

  @NonNull
  public final EditText enterPointsPf;

  @NonNull
  public final TextView namePf;

  @NonNull
  public final Spinner spinner;

  /**
   * Looked up under its own id, spinner_oc, so it is a separate widget from spinner above.
   */
  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TextView walletTv;

  /**
   * Both Spinner parameters share a type, so the argument order in bind is all that keeps spinner
   * and spinnerOc on the right fields.
   */
  private ActivityPannaFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnPf,
      @NonNull TextView bptv, @NonNull TextView datePf, @NonNull EditText enterPointsPf,
      @NonNull TextView namePf, @NonNull Spinner spinner, @NonNull Spinner spinnerOc,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnPf = addBtnPf;
    this.bptv = bptv;
    this.datePf = datePf;
    this.enterPointsPf = enterPointsPf;
    this.namePf = namePf;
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
  public static ActivityPannaFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPannaFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView attaches the root
    // afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_panna_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPannaFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.add_btn_pf;
      TextView addBtnPf = ViewBindings.findChildViewById(rootView, id);
      if (addBtnPf == null) {
        break missingId;
      }

      id = R.id.bptv;
      TextView bptv = ViewBindings.findChildViewById(rootView, id);
      if (bptv == null) {
        break missingId;
      }

      id = R.id.date_pf;
      TextView datePf = ViewBindings.findChildViewById(rootView, id);
      if (datePf == null) {
        break missingId;
      }

      id = R.id.enter_points_pf;
      EditText enterPointsPf = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsPf == null) {
        break missingId;
      }

      id = R.id.name_pf;
      TextView namePf = ViewBindings.findChildViewById(rootView, id);
      if (namePf == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // If both spinner_oc and wallet_tv are absent, this lookup breaks out first, so only
      // spinner_oc appears in the message.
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

      // Needs the layout root to be a LinearLayout; another root type fails the cast with a
      // ClassCastException.
      return new ActivityPannaFamilyBinding((LinearLayout) rootView, addBtnPf, bptv, datePf,
          enterPointsPf, namePf, spinner, spinnerOc, walletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
