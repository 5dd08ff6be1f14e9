/*
 * Holds typed references to the five children of the activity_jodi_digit layout, four TextViews
 * and a RecyclerView, under a LinearLayout root. Callers go through inflate, which inflates the
 * layout and passes the root to bind. bind resolves every id and either returns a complete binding
 * or throws, naming the first id it could not find.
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

public final class ActivityJodiDigitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnJd;

  @NonNull
  public final TextView dateJd;

  @NonNull
  public final TextView nameJd;

  /**
   * The RecyclerView is only found here; its layout manager and adapter are not set by this class.
   */
  @NonNull
  public final RecyclerView rvJd;

  @NonNull
  public final TextView walletTv;

  private ActivityJodiDigitBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnJd,
      @NonNull TextView dateJd, @NonNull TextView nameJd, @NonNull RecyclerView rvJd,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnJd = addBtnJd;
    this.dateJd = dateJd;
    this.nameJd = nameJd;
    this.rvJd = rvJd;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJodiDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJodiDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own LinearLayout, which bind needs; attaching, when
    // requested, is the separate addView call below.
    View root = inflater.inflate(R.layout.activity_jodi_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJodiDigitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_btn_jd;
      TextView addBtnJd = ViewBindings.findChildViewById(rootView, id);
      if (addBtnJd == null) {
        break missingId;
      }

      id = R.id.date_jd;
      TextView dateJd = ViewBindings.findChildViewById(rootView, id);
      if (dateJd == null) {
        break missingId;
      }

      id = R.id.name_jd;
      TextView nameJd = ViewBindings.findChildViewById(rootView, id);
      if (nameJd == null) {
        break missingId;
      }

      // Lookups stay inside rootView, and the result is cast to RecyclerView on assignment, so a
      // different view class under rv_jd throws ClassCastException.
      id = R.id.rv_jd;
      RecyclerView rvJd = ViewBindings.findChildViewById(rootView, id);
      if (rvJd == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      return new ActivityJodiDigitBinding((LinearLayout) rootView, addBtnJd, dateJd, nameJd, rvJd,
          walletTv);
    }
    // If every view but wallet_tv exists, id last holds wallet_tv and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
