/*
 * Keeps typed references to the views of the fragment_main_home layout so they are looked up once.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds each of the
 * twenty required children by id beneath that root and constructs the binding only when all are
 * present; otherwise it throws, naming the first id it could not find. The root itself must be a
 * LinearLayout, because bind casts it without a check.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Exactly the view passed to bind, and the one getRoot returns; unlike the public fields it is
   * not found by id but is the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ImageView drawer;

  @NonNull
  public final ImageView fbIv;

  @NonNull
  public final TextView fbTv;

  @NonNull
  public final LinearLayout fbll;

  @NonNull
  public final ImageView instaIv;

  @NonNull
  public final TextView instaTv;

  @NonNull
  public final LinearLayout install;

  @NonNull
  public final LinearLayout livell;

  @NonNull
  public final LinearLayout phonell;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final MaterialCardView refreshCv;

  @NonNull
  public final LinearLayout resultll;

  @NonNull
  public final ImageView telegramIv;

  @NonNull
  public final TextView telegramTv;

  @NonNull
  public final LinearLayout telegramll;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final TextView whatsappTv;

  @NonNull
  public final LinearLayout whatsappll;

  /**
   * Only stores its arguments. Many parameters share a type, so the argument order in the call at
   * the end of bind must match this list, because a swapped pair would still compile.
   */
  private FragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIv,
      @NonNull TextView callTv, @NonNull ImageView drawer, @NonNull ImageView fbIv,
      @NonNull TextView fbTv, @NonNull LinearLayout fbll, @NonNull ImageView instaIv,
      @NonNull TextView instaTv, @NonNull LinearLayout install, @NonNull LinearLayout livell,
      @NonNull LinearLayout phonell, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull MaterialCardView refreshCv, @NonNull LinearLayout resultll, @NonNull ImageView telegramIv,
      @NonNull TextView telegramTv, @NonNull LinearLayout telegramll, @NonNull TextView walletTv,
      @NonNull TextView whatsappTv, @NonNull LinearLayout whatsappll) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.callTv = callTv;
    this.drawer = drawer;
    this.fbIv = fbIv;
    this.fbTv = fbTv;
    this.fbll = fbll;
    this.instaIv = instaIv;
    this.instaTv = instaTv;
    this.install = install;
    this.livell = livell;
    this.phonell = phonell;
    this.pullToRefresh = pullToRefresh;
    this.refreshCv = refreshCv;
    this.resultll = resultll;
    this.telegramIv = telegramIv;
    this.telegramTv = telegramTv;
    this.telegramll = telegramll;
    this.walletTv = walletTv;
    this.whatsappTv = whatsappTv;
    this.whatsappll = whatsappll;
  }

  /**
   * Returns the LinearLayout that bind received, the view a caller attaches or returns as this
   * layout's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout_* attributes of the layout's root
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step below calls
   * parent.addView.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind must receive; a non-null parent still supplies LayoutParams built from the root's
    // layout_* attributes.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing has the id. Checks run in field order, so when several views
      // are missing the error names the earliest; for example, if both drawer and fb_iv are gone,
      // only drawer is reported.
      id = R.id.call_iv;
      ImageView callIv = ViewBindings.findChildViewById(rootView, id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.call_tv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.fb_iv;
      ImageView fbIv = ViewBindings.findChildViewById(rootView, id);
      if (fbIv == null) {
        break missingId;
      }

      id = R.id.fb_tv;
      TextView fbTv = ViewBindings.findChildViewById(rootView, id);
      if (fbTv == null) {
        break missingId;
      }

      id = R.id.fbll;
      LinearLayout fbll = ViewBindings.findChildViewById(rootView, id);
      if (fbll == null) {
        break missingId;
      }

      id = R.id.insta_iv;
      ImageView instaIv = ViewBindings.findChildViewById(rootView, id);
      if (instaIv == null) {
        break missingId;
      }

      id = R.id.insta_tv;
      TextView instaTv = ViewBindings.findChildViewById(rootView, id);
      if (instaTv == null) {
        break missingId;
      }

      id = R.id.install;
      LinearLayout install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.livell;
      LinearLayout livell = ViewBindings.findChildViewById(rootView, id);
      if (livell == null) {
        break missingId;
      }

      id = R.id.phonell;
      LinearLayout phonell = ViewBindings.findChildViewById(rootView, id);
      if (phonell == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.refresh_cv;
      MaterialCardView refreshCv = ViewBindings.findChildViewById(rootView, id);
      if (refreshCv == null) {
        break missingId;
      }

      id = R.id.resultll;
      LinearLayout resultll = ViewBindings.findChildViewById(rootView, id);
      if (resultll == null) {
        break missingId;
      }

      id = R.id.telegram_iv;
      ImageView telegramIv = ViewBindings.findChildViewById(rootView, id);
      if (telegramIv == null) {
        break missingId;
      }

      id = R.id.telegram_tv;
      TextView telegramTv = ViewBindings.findChildViewById(rootView, id);
      if (telegramTv == null) {
        break missingId;
      }

      id = R.id.telegramll;
      LinearLayout telegramll = ViewBindings.findChildViewById(rootView, id);
      if (telegramll == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.whatsapp_tv;
      TextView whatsappTv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTv == null) {
        break missingId;
      }

      id = R.id.whatsappll;
      LinearLayout whatsappll = ViewBindings.findChildViewById(rootView, id);
      if (whatsappll == null) {
        break missingId;
      }

      // Reached only once every lookup above has returned a view; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMainHomeBinding((LinearLayout) rootView, callIv, callTv, drawer, fbIv,
          fbTv, fbll, instaIv, instaTv, install, livell, phonell, pullToRefresh, refreshCv,
          resultll, telegramIv, telegramTv, telegramll, walletTv, whatsappTv, whatsappll);
    }
    // Reached only by a break, so id holds the lookup that returned null; getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
