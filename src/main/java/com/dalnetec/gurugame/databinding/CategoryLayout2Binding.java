/*
 * Binds the category_layout_2 layout, a LinearLayout root with one title_cat_id text view. The
 * inflate overloads inflate the root and call bind, which returns the binding or throws a
 * NullPointerException if the text view cannot be found.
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

public final class CategoryLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCatId;

  private CategoryLayout2Binding(@NonNull LinearLayout rootView, @NonNull TextView titleCatId) {
    this.rootView = rootView;
    this.titleCatId = titleCatId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.category_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup exists here, so a failure always names title_cat_id.
      id = R.id.title_cat_id;
      TextView titleCatId = ViewBindings.findChildViewById(rootView, id);
      if (titleCatId == null) {
        break missingId;
      }

      return new CategoryLayout2Binding((LinearLayout) rootView, titleCatId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
