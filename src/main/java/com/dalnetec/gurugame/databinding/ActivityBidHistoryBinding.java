/*
 * Binds the bid history screen: a bidHistoryll LinearLayout, the nameDp TextView and the nsd
 * NestedScrollView, under a LinearLayout root. Both inflate overloads load activity_bid_history
 * and pass it to bind, which resolves the three ids in order. Callers get either a binding with
 * all three fields set or a NullPointerException that names the missing id.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityBidHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bidHistoryll;

  @NonNull
  public final TextView nameDp;

  @NonNull
  public final NestedScrollView nsd;

  private ActivityBidHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bidHistoryll, @NonNull TextView nameDp,
      @NonNull NestedScrollView nsd) {
    this.rootView = rootView;
    this.bidHistoryll = bidHistoryll;
    this.nameDp = nameDp;
    this.nsd = nsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is attached afterwards, so bind always receives the
    // layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order bidHistoryll, name_dp, nsd; each sets id before testing for null,
    // so a break reports the view that failed.
    missingId: {
      id = R.id.bidHistoryll;
      LinearLayout bidHistoryll = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryll == null) {
        break missingId;
      }

      id = R.id.name_dp;
      TextView nameDp = ViewBindings.findChildViewById(rootView, id);
      if (nameDp == null) {
        break missingId;
      }

      id = R.id.nsd;
      NestedScrollView nsd = ViewBindings.findChildViewById(rootView, id);
      if (nsd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityBidHistoryBinding((LinearLayout) rootView, bidHistoryll, nameDp, nsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, for example ending in id/name_dp, so the message shows
    // which layout entry is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
