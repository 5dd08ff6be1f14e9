/*
 * Gathers the RelativeLayout root of the activity_navigation layout and fifteen of its children,
 * thirteen LinearLayouts and two TextViews, into one object with a public field for each. The
 * inflate overloads create the tree and hand it to bind, and bind can also wrap a tree that
 * already exists. Lookups run one after another in a fixed order. The first id that resolves to
 * null stops the search and is named in a NullPointerException, so a finished binding always holds
 * all fifteen views.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;

public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; its type matches the cast in bind, so the layout root must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and bind never passes null, so
   * callers can use them without null checks for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout aboutll;

  @NonNull
  public final LinearLayout addamountll;

  @NonNull
  public final LinearLayout bidHistoryll;

  @NonNull
  public final LinearLayout changePassll;

  @NonNull
  public final LinearLayout logoutll;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final LinearLayout notificationll;

  @NonNull
  public final LinearLayout privacyPolicyll;

  @NonNull
  public final LinearLayout rateChartll;

  @NonNull
  public final LinearLayout sharell;

  @NonNull
  public final LinearLayout transactionHistoryll;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final LinearLayout wallettransactionHistoryll;

  @NonNull
  public final LinearLayout withdrawHistoryll;

  @NonNull
  public final LinearLayout withdrawRequestll;

  /**
   * The fifteen child parameters follow the root in the same order as the lookups in bind and the
   * call that builds the instance; swapping two same-typed LinearLayout arguments would compile
   * but wire the wrong views to the fields.
   */
  private ActivityNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutll, @NonNull LinearLayout addamountll,
      @NonNull LinearLayout bidHistoryll, @NonNull LinearLayout changePassll,
      @NonNull LinearLayout logoutll, @NonNull TextView mobileTv,
      @NonNull LinearLayout notificationll, @NonNull LinearLayout privacyPolicyll,
      @NonNull LinearLayout rateChartll, @NonNull LinearLayout sharell,
      @NonNull LinearLayout transactionHistoryll, @NonNull TextView usernameTv,
      @NonNull LinearLayout wallettransactionHistoryll, @NonNull LinearLayout withdrawHistoryll,
      @NonNull LinearLayout withdrawRequestll) {
    this.rootView = rootView;
    this.aboutll = aboutll;
    this.addamountll = addamountll;
    this.bidHistoryll = bidHistoryll;
    this.changePassll = changePassll;
    this.logoutll = logoutll;
    this.mobileTv = mobileTv;
    this.notificationll = notificationll;
    this.privacyPolicyll = privacyPolicyll;
    this.rateChartll = rateChartll;
    this.sharell = sharell;
    this.transactionHistoryll = transactionHistoryll;
    this.usernameTv = usernameTv;
    this.wallettransactionHistoryll = wallettransactionHistoryll;
    this.withdrawHistoryll = withdrawHistoryll;
    this.withdrawRequestll = withdrawRequestll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching is
    // left to the addView below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with notificationll and sharell both absent, the
      // first six lookups pass, id is set to R.id.notificationll, the block is left, and sharell
      // is never checked.
      id = R.id.aboutll;
      LinearLayout aboutll = ViewBindings.findChildViewById(rootView, id);
      if (aboutll == null) {
        break missingId;
      }

      id = R.id.addamountll;
      LinearLayout addamountll = ViewBindings.findChildViewById(rootView, id);
      if (addamountll == null) {
        break missingId;
      }

      id = R.id.bidHistoryll;
      LinearLayout bidHistoryll = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryll == null) {
        break missingId;
      }

      id = R.id.changePassll;
      LinearLayout changePassll = ViewBindings.findChildViewById(rootView, id);
      if (changePassll == null) {
        break missingId;
      }

      id = R.id.logoutll;
      LinearLayout logoutll = ViewBindings.findChildViewById(rootView, id);
      if (logoutll == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.notificationll;
      LinearLayout notificationll = ViewBindings.findChildViewById(rootView, id);
      if (notificationll == null) {
        break missingId;
      }

      id = R.id.privacyPolicyll;
      LinearLayout privacyPolicyll = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyll == null) {
        break missingId;
      }

      id = R.id.rateChartll;
      LinearLayout rateChartll = ViewBindings.findChildViewById(rootView, id);
      if (rateChartll == null) {
        break missingId;
      }

      id = R.id.sharell;
      LinearLayout sharell = ViewBindings.findChildViewById(rootView, id);
      if (sharell == null) {
        break missingId;
      }

      id = R.id.transactionHistoryll;
      LinearLayout transactionHistoryll = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryll == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.wallettransactionHistoryll;
      LinearLayout wallettransactionHistoryll = ViewBindings.findChildViewById(rootView, id);
      if (wallettransactionHistoryll == null) {
        break missingId;
      }

      id = R.id.withdrawHistoryll;
      LinearLayout withdrawHistoryll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoryll == null) {
        break missingId;
      }

      id = R.id.withdrawRequestll;
      LinearLayout withdrawRequestll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRequestll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; a root of any type other than
      // RelativeLayout fails the cast with a ClassCastException.
      return new ActivityNavigationBinding((RelativeLayout) rootView, aboutll, addamountll,
          bidHistoryll, changePassll, logoutll, mobileTv, notificationll, privacyPolicyll,
          rateChartll, sharell, transactionHistoryll, usernameTv, wallettransactionHistoryll,
          withdrawHistoryll, withdrawRequestll);
    }
    // The id left in place by the break is turned into its full resource name, so the message
    // identifies the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
