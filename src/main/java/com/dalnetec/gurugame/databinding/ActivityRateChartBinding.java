/*
 * Wraps the activity_rate_chart layout, a LinearLayout root with two required children, catll and
 * walletTv. inflate builds the tree and delegates to bind, which finds both children by id and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityRateChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catll;

  @NonNull
  public final TextView walletTv;

  private ActivityRateChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catll,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.catll = catll;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching happens through addView
    // below, which fails with a NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_rate_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // catll is checked first, so if both views are absent the message names catll.
      id = R.id.catll;
      LinearLayout catll = ViewBindings.findChildViewById(rootView, id);
      if (catll == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root and throws a
      // ClassCastException otherwise.
      return new ActivityRateChartBinding((LinearLayout) rootView, catll, walletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
