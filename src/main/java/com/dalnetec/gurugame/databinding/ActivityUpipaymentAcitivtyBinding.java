/*
 * Wraps the activity_upipayment_acitivty layout, whose root is a LinearLayout, and keeps a direct
 * reference to its RecyclerView so callers need no repeated lookups. Both inflate overloads finish
 * in bind, which finds the child by id and either builds the binding or throws with the missing
 * id's name.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityUpipaymentAcitivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView upiappRv;

  private ActivityUpipaymentAcitivtyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView upiappRv) {
    this.rootView = rootView;
    this.upiappRv = upiappRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpipaymentAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpipaymentAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params. When
    // attachToParent is true the root is added by hand, so parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_upipayment_acitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpipaymentAcitivtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upiapp_rv;
      RecyclerView upiappRv = ViewBindings.findChildViewById(rootView, id);
      if (upiappRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityUpipaymentAcitivtyBinding((LinearLayout) rootView, upiappRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
