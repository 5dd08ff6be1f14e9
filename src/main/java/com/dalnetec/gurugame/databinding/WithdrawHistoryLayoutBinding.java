/*
 * Gives typed access to the withdraw_history_layout views: a root LinearLayout with TextViews for
 * amount, date and time, and status. The inflate path creates the tree, optionally attaches it and
 * calls bind. bind looks up each child by ID and builds the instance only when all three exist, so
 * its fields are never null. Otherwise it throws NullPointerException with the missing resource
 * name.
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

public final class WithdrawHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView status;

  private WithdrawHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView dateTime, @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.dateTime = dateTime;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the root rather than the parent, so attachToRoot is false and attaching
    // is handled separately.
    View root = inflater.inflate(R.layout.withdraw_history_layout, parent, false);
    if (attachToParent) {
      // addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The fixed order amount, date_time, status means only the first missing ID is ever reported;
    // if both date_time and status are absent, the message names date_time.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new WithdrawHistoryLayoutBinding((LinearLayout) rootView, amount, dateTime, status);
    }
    // Resolves the integer ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
