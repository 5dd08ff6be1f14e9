/*
 * Gives typed access to the two children of the activity_forgot_password layout, a Material
 * TextInputEditText and a TextView, under a LinearLayout root. inflate leads to bind, which
 * resolves both ids in order and builds the binding only if both exist.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText forgotMobile;

  @NonNull
  public final TextView forgotSendOtp;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText forgotMobile, @NonNull TextView forgotSendOtp) {
    this.rootView = rootView;
    this.forgotMobile = forgotMobile;
    this.forgotSendOtp = forgotSendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is always the layout's own LinearLayout, which bind
    // then casts; with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.forgot_mobile;
      // The view for forgot_mobile must be a TextInputEditText; the generic result is cast on
      // assignment, so another class throws ClassCastException.
      TextInputEditText forgotMobile = ViewBindings.findChildViewById(rootView, id);
      if (forgotMobile == null) {
        break missingId;
      }

      id = R.id.forgot_send_otp;
      TextView forgotSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (forgotSendOtp == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, forgotMobile,
          forgotSendOtp);
    }
    // If forgot_mobile is present but forgot_send_otp is not, id holds forgot_send_otp here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
