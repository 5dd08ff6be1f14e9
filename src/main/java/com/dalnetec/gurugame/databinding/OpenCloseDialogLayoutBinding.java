/*
 * Binds the open_close_dialog_layout tree to two SquareCardView children, closeCv and openCv,
 * under a LinearLayout root. Inflation goes through bind, which looks up close_cv then open_cv and
 * throws with the first missing id's resource name.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.utils.SquareCardView;

public final class OpenCloseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's SquareCardView, so the view under close_cv must be that class or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final SquareCardView closeCv;

  @NonNull
  public final SquareCardView openCv;

  private OpenCloseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SquareCardView closeCv, @NonNull SquareCardView openCv) {
    this.rootView = rootView;
    this.closeCv = closeCv;
    this.openCv = openCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; an attach requested by the caller
    // happens next, through addView on a non-null parent.
    View root = inflater.inflate(R.layout.open_close_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCloseDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.close_cv;
      SquareCardView closeCv = ViewBindings.findChildViewById(rootView, id);
      if (closeCv == null) {
        break missingId;
      }

      id = R.id.open_cv;
      SquareCardView openCv = ViewBindings.findChildViewById(rootView, id);
      if (openCv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new OpenCloseDialogLayoutBinding((LinearLayout) rootView, closeCv, openCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
