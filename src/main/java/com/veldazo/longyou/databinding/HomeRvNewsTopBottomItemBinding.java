/*
 * Binds a ConstraintLayout item with four ImageViews and two TextViews. bind resolves the six ids
 * in a fixed order, stops at the first absent one, and hands the complete set to the private
 * constructor. getRoot then returns the same root that was searched.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeRvNewsTopBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isTopIcon;

  @NonNull
  public final ImageView liveState;

  @NonNull
  public final ImageView plateTopImg;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topItemTitle;

  private HomeRvNewsTopBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isTopIcon, @NonNull ImageView liveState, @NonNull ImageView plateTopImg,
      @NonNull ImageView playIcon, @NonNull TextView timeTv, @NonNull TextView topItemTitle) {
    this.rootView = rootView;
    this.isTopIcon = isTopIcon;
    this.liveState = liveState;
    this.plateTopImg = plateTopImg;
    this.playIcon = playIcon;
    this.timeTv = timeTv;
    this.topItemTitle = topItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsTopBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsTopBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rv_news_top_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsTopBottomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: with both live_state and time_tv missing, only live_state is reported, because
      // the walk stops at the second lookup.
      id = R.id.is_top_icon;
      ImageView isTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (isTopIcon == null) {
        break missingId;
      }

      id = R.id.live_state;
      ImageView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.plate_top_img;
      ImageView plateTopImg = ViewBindings.findChildViewById(rootView, id);
      if (plateTopImg == null) {
        break missingId;
      }

      // play_icon and time_tv are also bound by the left-right item binding. Each lookup is
      // confined to the tree under rootView, so the shared ids resolve separately per layout.
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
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

      // The four ImageView arguments share a type, so their order must match the constructor's
      // parameters, or a swap would go unnoticed by the compiler.
      return new HomeRvNewsTopBottomItemBinding((ConstraintLayout) rootView, isTopIcon, liveState,
          plateTopImg, playIcon, timeTv, topItemTitle);
    }
    // getResourceName gives the full package:id/name string for the id left by the break, and that
    // string is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
