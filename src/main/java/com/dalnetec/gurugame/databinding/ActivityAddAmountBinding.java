/*
 * Holds typed references to the amount field and the pay button of the add-amount layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which looks up each child by
 * id, so a caller gets either a full binding or an exception that names the missing view.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityAddAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amtEt;

  @NonNull
  public final Button amtPay;

  private ActivityAddAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText amtEt,
      @NonNull Button amtPay) {
    this.rootView = rootView;
    this.amtEt = amtEt;
    this.amtPay = amtPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so root stays the
    // inflated view itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing;
    // amt_et is checked before amt_pay.
    missingId: {
      id = R.id.amt_et;
      EditText amtEt = ViewBindings.findChildViewById(rootView, id);
      if (amtEt == null) {
        break missingId;
      }

      id = R.id.amt_pay;
      Button amtPay = ViewBindings.findChildViewById(rootView, id);
      if (amtPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddAmountBinding((LinearLayout) rootView, amtEt, amtPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name as package:id/entry, for example ending in
    // id/amt_pay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
