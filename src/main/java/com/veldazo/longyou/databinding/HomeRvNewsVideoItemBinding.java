/*
 * Binds the home_rv_news_video_item layout, a ConstraintLayout root with two ImageViews and a
 * title TextView, into a single object. inflate produces the view tree, and bind resolves each
 * child by id in a fixed order. Once all three are found it constructs the binding. The first
 * lookup that returns null stops the search and turns the id into an exception message.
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

public final class HomeRvNewsVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoItemTitle;

  private HomeRvNewsVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playIcon, @NonNull ImageView videoImg, @NonNull TextView videoItemTitle) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.videoImg = videoImg;
    this.videoItemTitle = videoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached and without parent LayoutParams, so its root layout_*
    // attributes take effect only after a container adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for LayoutParams. When
    // attachToParent is true the view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_rv_news_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run play_icon, video_img, video_item_title. If video_img and video_item_title are
    // both missing, only video_img is reported because the block exits there.
    missingId: {
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_item_title;
      TextView videoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemTitle == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout, and a different root throws
      // ClassCastException here.
      return new HomeRvNewsVideoItemBinding((ConstraintLayout) rootView, playIcon, videoImg,
          videoItemTitle);
    }
    // The resource name, such as one ending in id/video_img, replaces the bare integer in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
