/*
 * Binds the activity_half_sangam layout, a LinearLayout with ten required children: inputs such as
 * two EditTexts and an AutoCompleteTextView, and TextViews including title_1, title_2 and
 * wallet_tv. inflate creates the tree and delegates to bind, which walks the ids in a fixed order
 * and stops at the first absent one. Only a complete set reaches the private constructor. A
 * binding is tied to the tree it was built from, and getRoot returns that tree's root.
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

public final class ActivityHalfSangamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtnHs;

  @NonNull
  public final EditText closeSingleEt;

  @NonNull
  public final TextView dateHs;

  @NonNull
  public final EditText enterPointsHs;

  @NonNull
  public final TextView flipGameBtnHs;

  @NonNull
  public final TextView nameHs;

  @NonNull
  public final AutoCompleteTextView openPanaHsAuto;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView walletTv;

  /**
   * Every argument has already been checked by bind; the constructor only stores them.
   */
  private ActivityHalfSangamBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtnHs,
      @NonNull EditText closeSingleEt, @NonNull TextView dateHs, @NonNull EditText enterPointsHs,
      @NonNull TextView flipGameBtnHs, @NonNull TextView nameHs,
      @NonNull AutoCompleteTextView openPanaHsAuto, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.addBtnHs = addBtnHs;
    this.closeSingleEt = closeSingleEt;
    this.dateHs = dateHs;
    this.enterPointsHs = enterPointsHs;
    this.flipGameBtnHs = flipGameBtnHs;
    this.nameHs = nameHs;
    this.openPanaHsAuto = openPanaHsAuto;
    this.title1 = title1;
    this.title2 = title2;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalfSangamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning root rather than parent depends on passing false here; the manual addView then
    // performs the attach when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_half_sangam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfSangamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run in order, from add_btn_hs to wallet_tv; a layout missing both title_1 and
    // wallet_tv is reported as missing title_1, since the block exits on the first null.
    missingId: {
      id = R.id.add_btn_hs;
      TextView addBtnHs = ViewBindings.findChildViewById(rootView, id);
      if (addBtnHs == null) {
        break missingId;
      }

      id = R.id.close_single_et;
      EditText closeSingleEt = ViewBindings.findChildViewById(rootView, id);
      if (closeSingleEt == null) {
        break missingId;
      }

      id = R.id.date_hs;
      TextView dateHs = ViewBindings.findChildViewById(rootView, id);
      if (dateHs == null) {
        break missingId;
      }

      id = R.id.enter_points_hs;
      EditText enterPointsHs = ViewBindings.findChildViewById(rootView, id);
      if (enterPointsHs == null) {
        break missingId;
      }

      id = R.id.flip_game_btn_hs;
      TextView flipGameBtnHs = ViewBindings.findChildViewById(rootView, id);
      if (flipGameBtnHs == null) {
        break missingId;
      }

      id = R.id.name_hs;
      TextView nameHs = ViewBindings.findChildViewById(rootView, id);
      if (nameHs == null) {
        break missingId;
      }

      id = R.id.open_pana_hs_auto;
      AutoCompleteTextView openPanaHsAuto = ViewBindings.findChildViewById(rootView, id);
      if (openPanaHsAuto == null) {
        break missingId;
      }

      // The two title views are required like the input views; removing either from the layout
      // makes bind throw.
      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a LinearLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view exception.
      return new ActivityHalfSangamBinding((LinearLayout) rootView, addBtnHs, closeSingleEt, dateHs,
          enterPointsHs, flipGameBtnHs, nameHs, openPanaHsAuto, title1, title2, walletTv);
    }
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // the raw int, so the failing id can be read in the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
