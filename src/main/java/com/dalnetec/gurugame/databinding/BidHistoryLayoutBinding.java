/*
 * Maps the bid_history_layout view tree onto nine typed children: a bgll container and eight text
 * views covering amounts, names, date, game type, number and status. The inflate overloads inflate
 * the LinearLayout root and call bind. bind resolves the ids in the order the fields are declared
 * and returns a binding only when every view is present. A single missing id stops the search and
 * raises a NullPointerException naming it, so later ids are not checked.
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

public final class BidHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bazName;

  @NonNull
  public final LinearLayout bgll;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView winAmount;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private BidHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView bazName, @NonNull LinearLayout bgll, @NonNull TextView catName,
      @NonNull TextView dateTime, @NonNull TextView gameType, @NonNull TextView number,
      @NonNull TextView status, @NonNull TextView winAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.bazName = bazName;
    this.bgll = bgll;
    this.catName = catName;
    this.dateTime = dateTime;
    this.gameType = gameType;
    this.number = number;
    this.status = status;
    this.winAmount = winAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from parent. If attachToParent is
    // true, the root is added afterwards, and a null parent would make that call throw.
    View root = inflater.inflate(R.layout.bid_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidHistoryLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after any break it identifies the view that
    // was missing. For example, if status is absent, the checks before it pass and the error names
    // status, without win_amount being looked up.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.baz_name;
      TextView bazName = ViewBindings.findChildViewById(rootView, id);
      if (bazName == null) {
        break missingId;
      }

      id = R.id.bgll;
      LinearLayout bgll = ViewBindings.findChildViewById(rootView, id);
      if (bgll == null) {
        break missingId;
      }

      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.game_type;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.win_amount;
      TextView winAmount = ViewBindings.findChildViewById(rootView, id);
      if (winAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new BidHistoryLayoutBinding((LinearLayout) rootView, amount, bazName, bgll, catName,
          dateTime, gameType, number, status, winAmount);
    }
    // The failed numeric id is converted to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
