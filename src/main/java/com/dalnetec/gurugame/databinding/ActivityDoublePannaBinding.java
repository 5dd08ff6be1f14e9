/*
 * Binds the double panna screen under a LinearLayout root: the addBtnDp, dateDp, nameDp and
 * walletTv text views, the rvJd RecyclerView, the spinnerOc spinner and a Material TabLayout.
 * inflate loads activity_double_panna and passes it to bind, which resolves the seven ids in a
 * fixed order. bind returns a binding with every field set, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDoublePannaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnDp;

  @NonNull
  public final TextView dateDp;

  @NonNull
  public final TextView nameDp;

  @NonNull
  public final RecyclerView rvJd;

  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView walletTv;

  private ActivityDoublePannaBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnDp,
      @NonNull TextView dateDp, @NonNull TextView nameDp, @NonNull RecyclerView rvJd,
      @NonNull Spinner spinnerOc, @NonNull TabLayout tabLayout, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnDp = addBtnDp;
    this.dateDp = dateDp;
    this.nameDp = nameDp;
    this.rvJd = rvJd;
    this.spinnerOc = spinnerOc;
    this.tabLayout = tabLayout;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoublePannaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoublePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always sees the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_double_panna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoublePannaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_btn_dp, date_dp, name_dp, rv_jd, spinner_oc, tabLayout, wallet_tv, and each
    // one sets id before its null test, so a break reports the first absent view.
    missingId: {
      id = R.id.add_btn_dp;
      TextView addBtnDp = ViewBindings.findChildViewById(rootView, id);
      if (addBtnDp == null) {
        break missingId;
      }

      id = R.id.date_dp;
      TextView dateDp = ViewBindings.findChildViewById(rootView, id);
      if (dateDp == null) {
        break missingId;
      }

      id = R.id.name_dp;
      TextView nameDp = ViewBindings.findChildViewById(rootView, id);
      if (nameDp == null) {
        break missingId;
      }

      id = R.id.rv_jd;
      RecyclerView rvJd = ViewBindings.findChildViewById(rootView, id);
      if (rvJd == null) {
        break missingId;
      }

      id = R.id.spinner_oc;
      Spinner spinnerOc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOc == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityDoublePannaBinding((LinearLayout) rootView, addBtnDp, dateDp, nameDp, rvJd,
          spinnerOc, tabLayout, walletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tabLayout, the message would end in id/tabLayout, after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
