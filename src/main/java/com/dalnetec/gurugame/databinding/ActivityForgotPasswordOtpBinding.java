/*
 * Maps the activity_forgot_password_otp layout onto four typed fields: two TextInputEditText
 * inputs, an OtpView from the imported com.mukesh library, and a TextView. inflate produces a tree
 * and hands it to bind, which resolves each id in turn; only when all four exist does the private
 * constructor run. Callers read the fields directly, and getRoot returns the LinearLayout that
 * contains them.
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
import com.mukesh.OtpView;

public final class ActivityForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText forCnfPassEt;

  @NonNull
  public final OtpView forOtpView;

  @NonNull
  public final TextInputEditText forPassEt;

  @NonNull
  public final TextView forSubmit;

  /**
   * Fields are assigned once and are final, so the binding always points at the same four views of
   * one tree.
   */
  private ActivityForgotPasswordOtpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText forCnfPassEt, @NonNull OtpView forOtpView,
      @NonNull TextInputEditText forPassEt, @NonNull TextView forSubmit) {
    this.rootView = rootView;
    this.forCnfPassEt = forCnfPassEt;
    this.forOtpView = forOtpView;
    this.forPassEt = forPassEt;
    this.forSubmit = forSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to root even when it is not attached.
    View root = inflater.inflate(R.layout.activity_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.for_cnf_pass_et;
      TextInputEditText forCnfPassEt = ViewBindings.findChildViewById(rootView, id);
      if (forCnfPassEt == null) {
        break missingId;
      }

      id = R.id.for_otp_view;
      // The OtpView type is enforced by the cast on assignment; a view of another class under
      // for_otp_view throws ClassCastException rather than being reported as missing.
      OtpView forOtpView = ViewBindings.findChildViewById(rootView, id);
      if (forOtpView == null) {
        break missingId;
      }

      id = R.id.for_pass_et;
      TextInputEditText forPassEt = ViewBindings.findChildViewById(rootView, id);
      if (forPassEt == null) {
        break missingId;
      }

      id = R.id.for_submit;
      TextView forSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forSubmit == null) {
        break missingId;
      }

      return new ActivityForgotPasswordOtpBinding((LinearLayout) rootView, forCnfPassEt, forOtpView,
          forPassEt, forSubmit);
    }
    // Reached only after a break; getResourceName turns the int in id into a readable name for the
    // exception message, ending in for_pass_et if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
