/*
 * Gives final, typed references to a layout with a LinearLayout root, four TextViews, a
 * RecyclerView and a Spinner. The inflate overloads create the hierarchy and pass its root to
 * bind. bind checks the six required IDs in a fixed order and builds the holder only when all
 * resolve. The first missing ID ends the build with a NullPointerException naming it.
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

public final class ActivityTripalPannaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnTp;

  @NonNull
  public final TextView dateTp;

  @NonNull
  public final TextView nameTp;

  @NonNull
  public final RecyclerView rvTp;

  @NonNull
  public final Spinner spinnerOc;

  @NonNull
  public final TextView walletTv;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private ActivityTripalPannaBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnTp,
      @NonNull TextView dateTp, @NonNull TextView nameTp, @NonNull RecyclerView rvTp,
      @NonNull Spinner spinnerOc, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnTp = addBtnTp;
    this.dateTp = dateTp;
    this.nameTp = nameTp;
    this.rvTp = rvTp;
    this.spinnerOc = spinnerOc;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripalPannaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root receives no LayoutParams from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripalPannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind casts.
    View root = inflater.inflate(R.layout.activity_tripal_panna, parent, false);
    // A true attachToParent dereferences parent, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripalPannaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_btn_tp;
      // Searches only within rootView's descendants, so spinner_oc and wallet_tv, which other
      // layouts also use, match views from this tree alone.
      TextView addBtnTp = ViewBindings.findChildViewById(rootView, id);
      if (addBtnTp == null) {
        break missingId;
      }

      id = R.id.date_tp;
      TextView dateTp = ViewBindings.findChildViewById(rootView, id);
      if (dateTp == null) {
        break missingId;
      }

      id = R.id.name_tp;
      TextView nameTp = ViewBindings.findChildViewById(rootView, id);
      if (nameTp == null) {
        break missingId;
      }

      id = R.id.rv_tp;
      RecyclerView rvTp = ViewBindings.findChildViewById(rootView, id);
      if (rvTp == null) {
        break missingId;
      }

      id = R.id.spinner_oc;
      Spinner spinnerOc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOc == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires a LinearLayout at the layout root.
      return new ActivityTripalPannaBinding((LinearLayout) rootView, addBtnTp, dateTp, nameTp,
          rvTp, spinnerOc, walletTv);
    }
    // For example, if rv_tp is missing, the first three checks pass, id holds R.id.rv_tp, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
