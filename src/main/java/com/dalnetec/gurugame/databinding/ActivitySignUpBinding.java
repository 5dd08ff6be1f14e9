/*
 * Holds typed references to the views of the sign-up layout: a LinearLayout root, four
 * TextInputEditText fields and two TextViews. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each of the six required children by ID in a fixed order and
 * builds the holder only when every one is found. Otherwise it throws, naming the first missing
 * ID. All fields are final, so a holder keeps the same views for its whole life.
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

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cnfPassEt;

  @NonNull
  public final TextInputEditText mobileEt;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputEditText passEt;

  @NonNull
  public final TextView signin;

  @NonNull
  public final TextView signup;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cnfPassEt, @NonNull TextInputEditText mobileEt,
      @NonNull TextInputEditText nameEt, @NonNull TextInputEditText passEt,
      @NonNull TextView signin, @NonNull TextView signup) {
    this.rootView = rootView;
    this.cnfPassEt = cnfPassEt;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.passEt = passEt;
    this.signin = signin;
    this.signup = signup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. This way the returned
    // View is the layout root itself and not the parent, while parent, when given, still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cnf_pass_et;
      // findChildViewById searches the descendants of rootView; a null result means no view in
      // this tree carries the ID.
      TextInputEditText cnfPassEt = ViewBindings.findChildViewById(rootView, id);
      if (cnfPassEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      TextInputEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.pass_et;
      TextInputEditText passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.signin;
      TextView signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.signup;
      TextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivitySignUpBinding((LinearLayout) rootView, cnfPassEt, mobileEt, nameEt,
          passEt, signin, signup);
    }
    // For example, if cnf_pass_et and mobile_et are found but name_et is not, id still holds
    // R.id.name_et and the message ends with its full resource name, of the form
    // package:id/name_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
