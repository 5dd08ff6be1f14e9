/*
 * Maps the single-panna layout's views onto final fields: a LinearLayout root, three TextViews, a
 * RecyclerView, a Spinner and a Material TabLayout. inflate builds the tree and hands its root to
 * bind. bind checks the seven required IDs one after another and constructs the holder only if all
 * are present. Otherwise it throws with the resource name of the first missing one.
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

public final class ActivitySinglePannaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnSp;

  @NonNull
  public final TextView dateSp;

  @NonNull
  public final TextView nameSp;

  @NonNull
  public final RecyclerView rvJd;

  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView walletTv;

  /**
   * Private; bind is the sole caller and supplies only views it has already found.
   */
  private ActivitySinglePannaBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnSp,
      @NonNull TextView dateSp, @NonNull TextView nameSp, @NonNull RecyclerView rvJd,
      @NonNull Spinner spinnerOc, @NonNull TabLayout tabLayout, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnSp = addBtnSp;
    this.dateSp = dateSp;
    this.nameSp = nameSp;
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
  public static ActivitySinglePannaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root; attachment, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.activity_single_panna, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePannaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_btn_sp;
      // Lookups are scoped to rootView's descendants, so IDs such as add_btn_sp that other layouts
      // also use cannot pick up views outside this tree.
      TextView addBtnSp = ViewBindings.findChildViewById(rootView, id);
      if (addBtnSp == null) {
        break missingId;
      }

      id = R.id.date_sp;
      TextView dateSp = ViewBindings.findChildViewById(rootView, id);
      if (dateSp == null) {
        break missingId;
      }

      id = R.id.name_sp;
      TextView nameSp = ViewBindings.findChildViewById(rootView, id);
      if (nameSp == null) {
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
      // TabLayout comes from the Material library. A view with this ID that is a different type
      // would fail the assignment rather than return null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // All seven checks passed. The root cast succeeds only if the layout's top element is a
      // LinearLayout.
      return new ActivitySinglePannaBinding((LinearLayout) rootView, addBtnSp, dateSp, nameSp,
          rvJd, spinnerOc, tabLayout, walletTv);
    }
    // For example, if add_btn_sp, date_sp and name_sp are found but rv_jd is missing, id equals
    // R.id.rv_jd here and its name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
