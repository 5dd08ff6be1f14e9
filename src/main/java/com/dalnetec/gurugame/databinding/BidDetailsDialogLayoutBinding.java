/*
 * Binds the bid_details_dialog_layout view tree to seven typed children: a bidDetailll container
 * and six text views for amount, digit, point, total and the cancel and confirm actions. Both
 * inflate overloads delegate to bind after inflating. bind checks the ids one at a time and
 * constructs the binding only if none is missing, so all public fields are non-null.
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

/**
 * getRoot returns the LinearLayout root, which is the view to pass to a dialog or parent.
 */
public final class BidDetailsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout bidDetailll;

  @NonNull
  public final TextView cancelBidDetail;

  @NonNull
  public final TextView confirmBidDetail;

  @NonNull
  public final TextView digitTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView totalAmount;

  private BidDetailsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull LinearLayout bidDetailll,
      @NonNull TextView cancelBidDetail, @NonNull TextView confirmBidDetail,
      @NonNull TextView digitTv, @NonNull TextView pointTv, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bidDetailll = bidDetailll;
    this.cancelBidDetail = cancelBidDetail;
    this.confirmBidDetail = confirmBidDetail;
    this.digitTv = digitTv;
    this.pointTv = pointTv;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means the inflater only reads parent's layout params. Attachment
    // is done separately below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bid_details_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidDetailsDialogLayoutBinding bind(@NonNull View rootView) {
    // The order of these lookups decides which id is reported when several are missing. If
    // digit_tv and total_amount were both absent, the message would name digit_tv, since it is
    // checked earlier.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bidDetailll;
      LinearLayout bidDetailll = ViewBindings.findChildViewById(rootView, id);
      if (bidDetailll == null) {
        break missingId;
      }

      id = R.id.cancel_bid_detail;
      TextView cancelBidDetail = ViewBindings.findChildViewById(rootView, id);
      if (cancelBidDetail == null) {
        break missingId;
      }

      id = R.id.confirm_bid_detail;
      TextView confirmBidDetail = ViewBindings.findChildViewById(rootView, id);
      if (confirmBidDetail == null) {
        break missingId;
      }

      id = R.id.digit_tv;
      TextView digitTv = ViewBindings.findChildViewById(rootView, id);
      if (digitTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views. The root must be a
      // LinearLayout for this cast to succeed.
      return new BidDetailsDialogLayoutBinding((LinearLayout) rootView, amountTv, bidDetailll,
          cancelBidDetail, confirmBidDetail, digitTv, pointTv, totalAmount);
    }
    // Each break lands here with id still set to the lookup that failed, and the
    // NullPointerException message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
