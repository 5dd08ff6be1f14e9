/*
 * Binds the custom_alert_dialog_layout view tree, whose LinearLayout root holds a dialogok_Button
 * text view and a msgTv text view. The inflate overloads inflate the root and pass it to bind.
 * bind resolves the two ids in order and either returns a binding with both fields non-null or
 * throws a NullPointerException naming the first missing id.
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

public final class CustomAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogokButton;

  @NonNull
  public final TextView msgTv;

  private CustomAlertDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogokButton, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.dialogokButton = dialogokButton;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent affects only the layout params. If attachToParent is
    // true, the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.custom_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // dialogok_Button is checked before msgTv, so if both are absent the error names
    // dialogok_Button.
    int id;
    missingId: {
      id = R.id.dialogok_Button;
      TextView dialogokButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogokButton == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      return new CustomAlertDialogLayoutBinding((LinearLayout) rootView, dialogokButton, msgTv);
    }
    // Reached only by a break. id still holds the failed lookup, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
