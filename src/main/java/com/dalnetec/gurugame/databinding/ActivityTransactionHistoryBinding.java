/*
 * Binds the transaction-history layout: a LinearLayout root containing another LinearLayout, a
 * TextView and a NestedScrollView. inflate builds the tree and hands it to bind. bind fetches the
 * three required views by ID in order and constructs the holder only if all exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bidHistoryll;

  @NonNull
  public final TextView nameDp;

  @NonNull
  public final NestedScrollView nsd;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityTransactionHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bidHistoryll;
      // bidHistoryll is a LinearLayout nested somewhere below the root, and is a separate object
      // from rootView.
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
      // NestedScrollView comes from androidx.core, so the layout must declare that class for this
      // lookup to type-check at runtime.
      NestedScrollView nsd = ViewBindings.findChildViewById(rootView, id);
      if (nsd == null) {
        break missingId;
      }

      // Reached once all three views are present. The root must itself be a LinearLayout.
      return new ActivityTransactionHistoryBinding((LinearLayout) rootView, bidHistoryll, nameDp,
          nsd);
    }
    // For example, a layout lacking nsd passes the first two checks and throws with the resource
    // name of R.id.nsd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
