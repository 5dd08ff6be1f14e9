/*
 * Wraps the loader layout, whose only bound view is its LinearLayout root; bind looks up no
 * children, so any LinearLayout is accepted.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnetec.gurugame.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout's root as the result passed to bind instead of parent.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java and would yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoaderBinding((LinearLayout) rootView);
  }
}
