/*
 * Holds typed references to the name_dp text and the withdrawHistoryll container of the
 * activity_withdraw_history layout. Its root is a LinearLayout that getRoot returns. Construction
 * goes only through bind, which both inflate overloads call after inflating, and which throws if
 * either child id cannot be found.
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

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameDp;

  @NonNull
  public final LinearLayout withdrawHistoryll;

  private ActivityWithdrawHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView nameDp,
      @NonNull LinearLayout withdrawHistoryll) {
    this.rootView = rootView;
    this.nameDp = nameDp;
    this.withdrawHistoryll = withdrawHistoryll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers that pass attachToParent true must also pass a non-null parent, because the root is
    // added with parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the shared error path. Lookups run
    // name_dp first, then withdrawHistoryll, and the first one missing is the one reported.
    int id;
    missingId: {
      id = R.id.name_dp;
      TextView nameDp = ViewBindings.findChildViewById(rootView, id);
      if (nameDp == null) {
        break missingId;
      }

      id = R.id.withdrawHistoryll;
      LinearLayout withdrawHistoryll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoryll == null) {
        break missingId;
      }

      return new ActivityWithdrawHistoryBinding((LinearLayout) rootView, nameDp, withdrawHistoryll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
