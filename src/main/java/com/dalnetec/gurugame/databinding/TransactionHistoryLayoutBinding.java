/*
 * Gives typed access to the transaction_history_layout views: a root LinearLayout and seven
 * TextViews for balance, bazar name, category name, date and time, game type, number amount and
 * win amount. inflate creates the tree, optionally adds it to a parent and then calls bind. bind
 * resolves every child by ID before building the object through the private constructor, so an
 * instance never holds a null view field. A missing child aborts with a NullPointerException that
 * names the resource, and no partial binding is returned.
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

public final class TransactionHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bazName;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView gameTypeTv;

  @NonNull
  public final TextView numberAmount;

  @NonNull
  public final TextView winAmount;

  private TransactionHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull TextView bazName, @NonNull TextView catName,
      @NonNull TextView dateTime, @NonNull TextView gameTypeTv, @NonNull TextView numberAmount,
      @NonNull TextView winAmount) {
    this.rootView = rootView;
    this.balance = balance;
    this.bazName = bazName;
    this.catName = catName;
    this.dateTime = dateTime;
    this.gameTypeTv = gameTypeTv;
    this.numberAmount = numberAmount;
    this.winAmount = winAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root,
    // which bind and the LinearLayout cast depend on.
    View root = inflater.inflate(R.layout.transaction_history_layout, parent, false);
    // Attaching happens only after inflation; a null parent with a true flag fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The lookup order (balance, baz_name, cat_name, date_time, game_type_tv, numberAmount,
    // win_amount) decides which ID gets reported. For example, if balance and baz_name are found
    // but cat_name is not, id still holds R.id.cat_name at the break and the exception names
    // cat_name.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.baz_name;
      TextView bazName = ViewBindings.findChildViewById(rootView, id);
      if (bazName == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.game_type_tv;
      TextView gameTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTv == null) {
        break missingId;
      }

      id = R.id.numberAmount;
      TextView numberAmount = ViewBindings.findChildViewById(rootView, id);
      if (numberAmount == null) {
        break missingId;
      }

      id = R.id.win_amount;
      TextView winAmount = ViewBindings.findChildViewById(rootView, id);
      if (winAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all seven children were found.
      return new TransactionHistoryLayoutBinding((LinearLayout) rootView, balance, bazName, catName,
          dateTime, gameTypeTv, numberAmount, winAmount);
    }
    // getResourceName turns the integer ID into package:type/entry form, so the message shows a
    // readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
