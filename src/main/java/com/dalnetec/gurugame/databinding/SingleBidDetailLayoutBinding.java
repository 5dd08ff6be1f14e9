/*
 * Gives typed access to the views of the single_bid_detail_layout layout: a root LinearLayout and
 * three TextViews. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up amount_tv, digit_tv and point_tv, and calls the private constructor only when all three are
 * found. Callers keep the returned object, write text through its public final fields and place
 * getRoot on screen.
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

public final class SingleBidDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView digitTv;

  @NonNull
  public final TextView pointTv;

  private SingleBidDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView digitTv, @NonNull TextView pointTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.digitTv = digitTv;
    this.pointTv = pointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBidDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBidDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params, but attachToRoot stays false: a
    // true value would make inflate return the parent instead of the new root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.single_bid_detail_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBidDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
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

      return new SingleBidDetailLayoutBinding((LinearLayout) rootView, amountTv, digitTv, pointTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
