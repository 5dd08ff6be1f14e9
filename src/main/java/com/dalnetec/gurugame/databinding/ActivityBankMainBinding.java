/*
 * Binds the bank main layout: a backcv card, a bankdetail LinearLayout and a withdrawalScreen
 * button under a LinearLayout root. inflate loads activity_bank_main and delegates to bind, which
 * finds the three children in that order by id. bind either returns a binding with all of them set
 * or throws a NullPointerException that names the first absent id.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityBankMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backcv;

  @NonNull
  public final LinearLayout bankdetail;

  @NonNull
  public final Button withdrawalScreen;

  private ActivityBankMainBinding(@NonNull LinearLayout rootView, @NonNull CardView backcv,
      @NonNull LinearLayout bankdetail, @NonNull Button withdrawalScreen) {
    this.rootView = rootView;
    this.backcv = backcv;
    this.bankdetail = bankdetail;
    this.withdrawalScreen = withdrawalScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params and is attached explicitly afterwards, so the
    // return value is always the inflated root.
    View root = inflater.inflate(R.layout.activity_bank_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankMainBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any null lookup breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.backcv;
      CardView backcv = ViewBindings.findChildViewById(rootView, id);
      if (backcv == null) {
        break missingId;
      }

      id = R.id.bankdetail;
      LinearLayout bankdetail = ViewBindings.findChildViewById(rootView, id);
      if (bankdetail == null) {
        break missingId;
      }

      id = R.id.withdrawalScreen;
      Button withdrawalScreen = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalScreen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityBankMainBinding((LinearLayout) rootView, backcv, bankdetail,
          withdrawalScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without withdrawalScreen the message would end in id/withdrawalScreen, with the
    // package name in front.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
