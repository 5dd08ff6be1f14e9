/*
 * Holds the five views of the activity_sign_in layout, two TextInputEditText fields from the
 * Material components library and three TextViews, next to its LinearLayout root. Inflating
 * through either inflate method ends in bind, which resolves the ids in a set order and builds the
 * binding only when every one exists. If any is missing, a NullPointerException carries the
 * resource name of the first one not found.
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

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginForgotPass;

  /**
   * Typed as TextInputEditText, so bind's lookup returns this type, and a layout that declares a
   * plain EditText under login_mobile_et would fail with a ClassCastException.
   */
  @NonNull
  public final TextInputEditText loginMobileEt;

  @NonNull
  public final TextInputEditText loginPassEt;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView loginSignin;

  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginForgotPass, @NonNull TextInputEditText loginMobileEt,
      @NonNull TextInputEditText loginPassEt, @NonNull TextView loginRegister,
      @NonNull TextView loginSignin) {
    this.rootView = rootView;
    this.loginForgotPass = loginForgotPass;
    this.loginMobileEt = loginMobileEt;
    this.loginPassEt = loginPassEt;
    this.loginRegister = loginRegister;
    this.loginSignin = loginSignin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches when asked, and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.login_forgot_pass;
      TextView loginForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPass == null) {
        break missingId;
      }

      id = R.id.login_mobile_et;
      TextInputEditText loginMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileEt == null) {
        break missingId;
      }

      id = R.id.login_pass_et;
      TextInputEditText loginPassEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEt == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_signin;
      TextView loginSignin = ViewBindings.findChildViewById(rootView, id);
      if (loginSignin == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; a non-LinearLayout root throws a ClassCastException
      // at the cast.
      return new ActivitySignInBinding((LinearLayout) rootView, loginForgotPass, loginMobileEt,
          loginPassEt, loginRegister, loginSignin);
    }
    // With login_pass_et and login_signin both absent, the block breaks at login_pass_et, so only
    // that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
