/*
 * Exposes the seven required children of the activity_full_sangam layout, including two
 * AutoCompleteTextView inputs and one EditText, as final fields of a binding rooted at a
 * LinearLayout. Creation runs inflate then bind, and bind can also be used on its own when the
 * tree already exists. Every lookup must succeed before an instance exists, so code holding a
 * binding can use any field without null checks.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityFullSangamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnFs;

  /**
   * Declared as AutoCompleteTextView, so an adapter of suggestions can be set on it without a
   * cast.
   */
  @NonNull
  public final AutoCompleteTextView closePanaFsAuto;

  @NonNull
  public final TextView dateFs;

  @NonNull
  public final EditText enterPointsFs;

  @NonNull
  public final TextView nameFs;

  @NonNull
  public final AutoCompleteTextView openPanaFsAuto;

  @NonNull
  public final TextView walletTv;

  /**
   * Parameters follow the same alphabetical id order as the lookups in bind.
   */
  private ActivityFullSangamBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnFs,
      @NonNull AutoCompleteTextView closePanaFsAuto, @NonNull TextView dateFs,
      @NonNull EditText enterPointsFs, @NonNull TextView nameFs,
      @NonNull AutoCompleteTextView openPanaFsAuto, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnFs = addBtnFs;
    this.closePanaFsAuto = closePanaFsAuto;
    this.dateFs = dateFs;
    this.enterPointsFs = enterPointsFs;
    this.nameFs = nameFs;
    this.openPanaFsAuto = openPanaFsAuto;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullSangamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent; the returned root has no parent and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the inflated root itself; with true it would return parent, which
    // bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_full_sangam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullSangamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_btn_fs;
      TextView addBtnFs = ViewBindings.findChildViewById(rootView, id);
      if (addBtnFs == null) {
        break missingId;
      }

      id = R.id.close_pana_fs_auto;
      // Searches only inside rootView; a matching id elsewhere in the window is not considered.
      AutoCompleteTextView closePanaFsAuto = ViewBindings.findChildViewById(rootView, id);
      if (closePanaFsAuto == null) {
        break missingId;
      }

      id = R.id.date_fs;
      TextView dateFs = ViewBindings.findChildViewById(rootView, id);
      if (dateFs == null) {
        break missingId;
      }

      id = R.id.enter_points_fs;
      EditText enterPointsFs = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsFs == null) {
        break missingId;
      }

      id = R.id.name_fs;
      TextView nameFs = ViewBindings.findChildViewById(rootView, id);
      if (nameFs == null) {
        break missingId;
      }

      id = R.id.open_pana_fs_auto;
      AutoCompleteTextView openPanaFsAuto = ViewBindings.findChildViewById(rootView, id);
      if (openPanaFsAuto == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The LinearLayout cast succeeds only if the layout's top element is a LinearLayout.
      return new ActivityFullSangamBinding((LinearLayout) rootView, addBtnFs, closePanaFsAuto,
          dateFs, enterPointsFs, nameFs, openPanaFsAuto, walletTv);
    }
    // For a tree lacking only open_pana_fs_auto, id was last set to that id, so the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
