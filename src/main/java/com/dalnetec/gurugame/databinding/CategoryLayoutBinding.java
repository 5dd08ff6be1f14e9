/*
 * Gives typed access to the category_layout view tree: its category_iv image, category_name_tv
 * text and main_cl_cv container under a LinearLayout root. Both inflate overloads inflate and then
 * call bind. bind looks up the three ids in order and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final LinearLayout mainClCv;

  private CategoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIv,
      @NonNull TextView categoryNameTv, @NonNull LinearLayout mainClCv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryNameTv = categoryNameTv;
    this.mainClCv = mainClCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of by the inflater, so a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so the error path knows which id failed. For example, if
    // category_iv is missing, the break happens at once and the two later ids are never looked up.
    int id;
    missingId: {
      id = R.id.category_iv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.main_cl_cv;
      LinearLayout mainClCv = ViewBindings.findChildViewById(rootView, id);
      if (mainClCv == null) {
        break missingId;
      }

      // All three children were found to reach this point. The root must be a LinearLayout or the
      // cast throws.
      return new CategoryLayoutBinding((LinearLayout) rootView, categoryIv, categoryNameTv,
          mainClCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
