/*
 * Gives typed access to a layout with a LinearLayout root, five TextViews, an EditText for points
 * and two Spinners. Either inflate overload produces the view tree and passes it to bind. bind
 * finds each of the eight required views by ID in a fixed order and builds the holder only after
 * all succeed. A missing view stops the build and throws with that view's resource name.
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

public final class ActivitySpactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnSp;

  @NonNull
  public final TextView bptv;

  @NonNull
  public final TextView dateSp;

  @NonNull
  public final EditText enterPointsSp;

  @NonNull
  public final TextView nameSp;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TextView walletTv;

  /**
   * Private; instances exist only through bind, so every field is known to be non-null.
   */
  private ActivitySpactivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnSp,
      @NonNull TextView bptv, @NonNull TextView dateSp, @NonNull EditText enterPointsSp,
      @NonNull TextView nameSp, @NonNull Spinner spinner, @NonNull Spinner spinnerOc,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnSp = addBtnSp;
    this.bptv = bptv;
    this.dateSp = dateSp;
    this.enterPointsSp = enterPointsSp;
    this.nameSp = nameSp;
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
  public static ActivitySpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, which bind needs and
    // later casts.
    View root = inflater.inflate(R.layout.activity_spactivity, parent, false);
    // addView runs on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_btn_sp;
      // IDs like add_btn_sp, date_sp and wallet_tv also appear in other layouts. Because the
      // search is limited to rootView's descendants, only this tree's views match.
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

      id = R.id.spinner;
      // Two separate Spinners are required: spinner and spinner_oc. Both must be present even
      // though they share a type.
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

      // Runs only when all eight lookups found a view. The root must be a LinearLayout for the
      // cast.
      return new ActivitySpactivityBinding((LinearLayout) rootView, addBtnSp, bptv, dateSp,
          enterPointsSp, nameSp, spinner, spinnerOc, walletTv);
    }
    // For example, with spinner present but spinner_oc absent, id holds R.id.spinner_oc and the
    // thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
