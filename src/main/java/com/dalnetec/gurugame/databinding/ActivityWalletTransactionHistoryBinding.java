/*
 * Binds the activity_wallet_transaction_history layout to typed fields for its amount text, the
 * bidHistoryll container and the name_dp text. Either inflate overload produces the root view and
 * hands it to bind. bind looks up each child in a fixed order and stops at the first one that is
 * absent, so every public field is non-null once an instance exists.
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

public final class ActivityWalletTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout bidHistoryll;

  @NonNull
  public final TextView nameDp;

  private ActivityWalletTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull LinearLayout bidHistoryll, @NonNull TextView nameDp) {
    this.rootView = rootView;
    this.amount = amount;
    this.bidHistoryll = bidHistoryll;
    this.nameDp = nameDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater does not attach the view itself. Attaching,
    // if asked for, happens once, below.
    View root = inflater.inflate(R.layout.activity_wallet_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransactionHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that failed. For
    // example, if both amount and name_dp are absent, the error names amount because amount is
    // checked first.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      return new ActivityWalletTransactionHistoryBinding((LinearLayout) rootView, amount,
          bidHistoryll, nameDp);
    }
    // Reached only through a break. The numeric id is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
