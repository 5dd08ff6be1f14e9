/*
 * Gives typed, non-null access to the seven child views of the activity_jodi_family layout and its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, and callers
 * holding an existing root can call bind directly. bind looks up every view before calling the
 * private constructor, so an instance exists only when all seven were found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityJodiFamilyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnJf;

  @NonNull
  public final TextView bptv;

  @NonNull
  public final TextView dateJf;

  @NonNull
  public final EditText enterPointsJf;

  @NonNull
  public final TextView nameJf;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView walletTv;

  /**
   * Private, so bind, which checks each view for null first, is the only way to create an
   * instance.
   */
  private ActivityJodiFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnJf,
      @NonNull TextView bptv, @NonNull TextView dateJf, @NonNull EditText enterPointsJf,
      @NonNull TextView nameJf, @NonNull Spinner spinner, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnJf = addBtnJf;
    this.bptv = bptv;
    this.dateJf = dateJf;
    this.enterPointsJf = enterPointsJf;
    this.nameJf = nameJf;
    this.spinner = spinner;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater uses parent only for layout params, and the
    // addView below does the attaching, so passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_jodi_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJodiFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.add_btn_jf;
      TextView addBtnJf = ViewBindings.findChildViewById(rootView, id);
      if (addBtnJf == null) {
        break missingId;
      }

      id = R.id.bptv;
      TextView bptv = ViewBindings.findChildViewById(rootView, id);
      if (bptv == null) {
        break missingId;
      }

      id = R.id.date_jf;
      TextView dateJf = ViewBindings.findChildViewById(rootView, id);
      if (dateJf == null) {
        break missingId;
      }

      id = R.id.enter_points_jf;
      EditText enterPointsJf = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsJf == null) {
        break missingId;
      }

      id = R.id.name_jf;
      TextView nameJf = ViewBindings.findChildViewById(rootView, id);
      if (nameJf == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; bind on any other root type
      // throws a ClassCastException here.
      return new ActivityJodiFamilyBinding((LinearLayout) rootView, addBtnJf, bptv, dateJf,
          enterPointsJf, nameJf, spinner, walletTv);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
