/*
 * Connects the activity_withdrawal_screen layout to six typed views: a card, three text views, a
 * button and an amount input. The inflate overloads create the LinearLayout root and pass it to
 * bind. bind resolves each child id in declaration order and builds the binding only when all six
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first id it
 * failed to find, so a partially bound screen is never returned.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

/**
 * Instances are immutable: every view field is final and set once by the private constructor that
 * bind calls.
 */
public final class ActivityWithdrawalScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backcv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView viewbtn;

  @NonNull
  public final TextView walletAmounttv;

  @NonNull
  public final Button withdrawalButton;

  @NonNull
  public final EditText withdrawalamount;

  private ActivityWithdrawalScreenBinding(@NonNull LinearLayout rootView, @NonNull CardView backcv,
      @NonNull TextView bankNameTv, @NonNull TextView viewbtn, @NonNull TextView walletAmounttv,
      @NonNull Button withdrawalButton, @NonNull EditText withdrawalamount) {
    this.rootView = rootView;
    this.backcv = backcv;
    this.bankNameTv = bankNameTv;
    this.viewbtn = viewbtn;
    this.walletAmounttv = walletAmounttv;
    this.withdrawalButton = withdrawalButton;
    this.withdrawalamount = withdrawalamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only shapes its layout params. If attachToParent
    // is true, the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_withdrawal_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the error path after the block can report exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.backcv;
      CardView backcv = ViewBindings.findChildViewById(rootView, id);
      if (backcv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.viewbtn;
      TextView viewbtn = ViewBindings.findChildViewById(rootView, id);
      if (viewbtn == null) {
        break missingId;
      }

      id = R.id.walletAmounttv;
      TextView walletAmounttv = ViewBindings.findChildViewById(rootView, id);
      if (walletAmounttv == null) {
        break missingId;
      }

      id = R.id.withdrawalButton;
      Button withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      id = R.id.withdrawalamount;
      EditText withdrawalamount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalamount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to LinearLayout, which throws
      // ClassCastException if the bound view has another type.
      return new ActivityWithdrawalScreenBinding((LinearLayout) rootView, backcv, bankNameTv,
          viewbtn, walletAmounttv, withdrawalButton, withdrawalamount);
    }
    // getResourceName turns the failed numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
