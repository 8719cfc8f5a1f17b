/*
 * Binds the home_rv_news_video_item_list_item layout, a ConstraintLayout root with two ImageViews
 * and a title TextView, into one object. It uses the same three child ids as the other video item
 * binding, but against its own layout. inflate builds the tree, and bind finds each child by id.
 * bind then either constructs the binding or throws naming the first child not found.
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

public final class HomeRvNewsVideoItemListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoItemTitle;

  private HomeRvNewsVideoItemListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeRvNewsVideoItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent-derived LayoutParams. A container that later
    // adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsVideoItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's LayoutParams are used during inflation. Attaching happens on the next line
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_rv_news_video_item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsVideoItemListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because checks go play_icon, video_img, video_item_title, a layout lacking play_icon is
    // reported as missing play_icon even if the others are also absent.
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

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // missing-view path is not reached in that case.
      return new HomeRvNewsVideoItemListItemBinding((ConstraintLayout) rootView, playIcon, videoImg,
          videoItemTitle);
    }
    // getResourceName maps the id to a readable name, for instance one ending in
    // id/video_item_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
