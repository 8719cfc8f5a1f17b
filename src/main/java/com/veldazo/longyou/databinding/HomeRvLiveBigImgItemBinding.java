/*
 * Binds the large-image live list item layout to typed fields. The root must be a
 * ConstraintLayout, and seven child views are needed: four TextViews, two ImageViews and a
 * LinearLayoutCompat. inflate produces the root and forwards it to bind. bind searches for each
 * child by id under that root and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeRvLiveBigImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveStartTime;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final ImageView plateTopImg;

  @NonNull
  public final ImageView playIcon;

  /**
   * Typed as LinearLayoutCompat, so the view with id start_live_view in the layout must be that
   * class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayoutCompat startLiveView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topItemTitle;

  private HomeRvLiveBigImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveStartTime, @NonNull TextView liveState,
      @NonNull ImageView plateTopImg, @NonNull ImageView playIcon,
      @NonNull LinearLayoutCompat startLiveView, @NonNull TextView timeTv,
      @NonNull TextView topItemTitle) {
    this.rootView = rootView;
    this.liveStartTime = liveStartTime;
    this.liveState = liveState;
    this.plateTopImg = plateTopImg;
    this.playIcon = playIcon;
    this.startLiveView = startLiveView;
    this.timeTv = timeTv;
    this.topItemTitle = topItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvLiveBigImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvLiveBigImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which bind
    // requires. A true attachToParent then adds it explicitly and needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_rv_live_big_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvLiveBigImgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The chain stops at the first null. For example, if live_start_time is found but live_state
    // is missing, the found TextView is discarded, the remaining five ids are not searched, and
    // the message names live_state.
    missingId: {
      id = R.id.live_start_time;
      TextView liveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTime == null) {
        break missingId;
      }

      id = R.id.live_state;
      TextView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.plate_top_img;
      ImageView plateTopImg = ViewBindings.findChildViewById(rootView, id);
      if (plateTopImg == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.start_live_view;
      // findChildViewById is generic, so the declared local type decides the cast. A view of a
      // different class under start_live_view would fail with ClassCastException rather than the
      // missing-view error.
      LinearLayoutCompat startLiveView = ViewBindings.findChildViewById(rootView, id);
      if (startLiveView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_item_title;
      TextView topItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (topItemTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all seven children are found, so a wrong
      // root type surfaces as ClassCastException here.
      return new HomeRvLiveBigImgItemBinding((ConstraintLayout) rootView, liveStartTime, liveState,
          plateTopImg, playIcon, startLiveView, timeTv, topItemTitle);
    }
    // id is the first id whose lookup returned null, because each step assigns it before
    // searching; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
