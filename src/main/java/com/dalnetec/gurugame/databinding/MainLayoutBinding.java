/*
 * Keeps typed references to the sixteen required views of main_layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up every child by id beneath that
 * root. It stops at the first one missing and throws with its resource name; otherwise it builds
 * the binding around the root cast to LinearLayout. The fields are final and set once in the
 * private constructor, so a binding never changes which views it refers to.
 */
package com.dalnetec.gurugame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnetec.gurugame.R;
import com.google.android.material.card.MaterialCardView;

public final class MainLayoutBinding implements ViewBinding {
  /**
   * The layout's root, not found by id; bind supplies it and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BazarcloseOpen;

  @NonNull
  public final TextView BazarcloseOpen2;

  @NonNull
  public final MaterialCardView afterLoadingView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView loadEndTimeTv;

  /**
   * Typed LinearLayout while nameCv is a MaterialCardView: each field type must match the view
   * class under its id, because findChildViewById's result is cast to the declared type and a
   * mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout loadNameCv;

  @NonNull
  public final TextView loadNameTv;

  @NonNull
  public final LinearLayout loadPlayNow;

  @NonNull
  public final TextView loadStartTimeTv;

  @NonNull
  public final MaterialCardView loadingCardView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialCardView nameCv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playNow;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Only stores its arguments; the call at the end of bind must pass them in this exact order,
   * since many share a type and a swap would still compile.
   */
  private MainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView BazarcloseOpen,
      @NonNull TextView BazarcloseOpen2, @NonNull MaterialCardView afterLoadingView,
      @NonNull TextView endTimeTv, @NonNull TextView loadEndTimeTv,
      @NonNull LinearLayout loadNameCv, @NonNull TextView loadNameTv,
      @NonNull LinearLayout loadPlayNow, @NonNull TextView loadStartTimeTv,
      @NonNull MaterialCardView loadingCardView, @NonNull FrameLayout loadingView,
      @NonNull MaterialCardView nameCv, @NonNull TextView nameTv, @NonNull ImageView playNow,
      @NonNull TextView resultTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.BazarcloseOpen = BazarcloseOpen;
    this.BazarcloseOpen2 = BazarcloseOpen2;
    this.afterLoadingView = afterLoadingView;
    this.endTimeTv = endTimeTv;
    this.loadEndTimeTv = loadEndTimeTv;
    this.loadNameCv = loadNameCv;
    this.loadNameTv = loadNameTv;
    this.loadPlayNow = loadPlayNow;
    this.loadStartTimeTv = loadStartTimeTv;
    this.loadingCardView = loadingCardView;
    this.loadingView = loadingView;
    this.nameCv = nameCv;
    this.nameTv = nameTv;
    this.playNow = playNow;
    this.resultTv = resultTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: LayoutInflater drops the root's layout_* attributes and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root instead of parent, so bind gets the right
    // view; a given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    // parent must be non-null whenever attachToParent is true; the root is added only after
    // inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen ids; the lookups run only here, once per
   * binding.
   */
  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing has the id. Checks run in field order, so if both end_time_tv and play_now are
      // missing, the error names end_time_tv.
      id = R.id.BazarcloseOpen;
      TextView BazarcloseOpen = ViewBindings.findChildViewById(rootView, id);
      if (BazarcloseOpen == null) {
        break missingId;
      }

      id = R.id.BazarcloseOpen2;
      TextView BazarcloseOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (BazarcloseOpen2 == null) {
        break missingId;
      }

      id = R.id.after_loading_view;
      MaterialCardView afterLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (afterLoadingView == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.load_end_time_tv;
      TextView loadEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (loadEndTimeTv == null) {
        break missingId;
      }

      id = R.id.load_name_cv;
      LinearLayout loadNameCv = ViewBindings.findChildViewById(rootView, id);
      if (loadNameCv == null) {
        break missingId;
      }

      id = R.id.load_name_tv;
      TextView loadNameTv = ViewBindings.findChildViewById(rootView, id);
      if (loadNameTv == null) {
        break missingId;
      }

      id = R.id.load_play_now;
      LinearLayout loadPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (loadPlayNow == null) {
        break missingId;
      }

      id = R.id.load_start_time_tv;
      TextView loadStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (loadStartTimeTv == null) {
        break missingId;
      }

      id = R.id.loading_cardView;
      MaterialCardView loadingCardView = ViewBindings.findChildViewById(rootView, id);
      if (loadingCardView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.name_cv;
      MaterialCardView nameCv = ViewBindings.findChildViewById(rootView, id);
      if (nameCv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.play_now;
      ImageView playNow = ViewBindings.findChildViewById(rootView, id);
      if (playNow == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new MainLayoutBinding((LinearLayout) rootView, BazarcloseOpen, BazarcloseOpen2,
          afterLoadingView, endTimeTv, loadEndTimeTv, loadNameCv, loadNameTv, loadPlayNow,
          loadStartTimeTv, loadingCardView, loadingView, nameCv, nameTv, playNow, resultTv,
          startTimeTv);
    }
    // id holds the failed lookup, because every exit from the block other than the return is a
    // break taken right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
