/*
 * Binds the single-digit layout to typed fields: a LinearLayout root holding TextViews, a
 * RadioGroup with two RadioButtons, and a RecyclerView. inflate creates the tree and forwards its
 * root to bind. bind resolves all eight required views by ID in a fixed order, and the first one
 * absent aborts construction with a NullPointerException naming that ID. Each field is final and
 * non-null once the holder exists.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivitySingleDigitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnSd;

  @NonNull
  public final RadioButton closerb;

  @NonNull
  public final TextView dateSd;

  @NonNull
  public final TextView nameSd;

  @NonNull
  public final RadioButton openrb;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView rvSd;

  @NonNull
  public final TextView walletTv;

  /**
   * Only bind calls this, after checking each argument against the inflated tree.
   */
  private ActivitySingleDigitBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnSd,
      @NonNull RadioButton closerb, @NonNull TextView dateSd, @NonNull TextView nameSd,
      @NonNull RadioButton openrb, @NonNull RadioGroup radiogroup, @NonNull RecyclerView rvSd,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnSd = addBtnSd;
    this.closerb = closerb;
    this.dateSd = dateSd;
    this.nameSd = nameSd;
    this.openrb = openrb;
    this.radiogroup = radiogroup;
    this.rvSd = rvSd;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is inflated without container LayoutParams and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_single_digit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDigitBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_btn_sd;
      // Each lookup assigns id first, so on failure id identifies exactly the view that was
      // missing.
      TextView addBtnSd = ViewBindings.findChildViewById(rootView, id);
      if (addBtnSd == null) {
        break missingId;
      }

      id = R.id.closerb;
      // The RadioButtons are found by their own IDs from the root, independently of the radiogroup
      // lookup that follows, so each must carry its ID in the layout.
      RadioButton closerb = ViewBindings.findChildViewById(rootView, id);
      if (closerb == null) {
        break missingId;
      }

      id = R.id.date_sd;
      TextView dateSd = ViewBindings.findChildViewById(rootView, id);
      if (dateSd == null) {
        break missingId;
      }

      id = R.id.name_sd;
      TextView nameSd = ViewBindings.findChildViewById(rootView, id);
      if (nameSd == null) {
        break missingId;
      }

      id = R.id.openrb;
      RadioButton openrb = ViewBindings.findChildViewById(rootView, id);
      if (openrb == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rv_sd;
      RecyclerView rvSd = ViewBindings.findChildViewById(rootView, id);
      if (rvSd == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Only reached when all eight views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new ActivitySingleDigitBinding((LinearLayout) rootView, addBtnSd, closerb, dateSd,
          nameSd, openrb, radiogroup, rvSd, walletTv);
    }
    // getResourceName turns the numeric ID into a readable name. For example, if only wallet_tv is
    // absent, every earlier check passes and the message ends with the name for wallet_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
