/*
 * Binds the left-text news list item layout to five typed child views under a ConstraintLayout
 * root: a title, a play icon, a right-hand image, a time label and a nickname. inflate creates the
 * layout and passes the root to bind. bind checks each id in order and builds the binding only
 * when every child is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class HomeRvNewsLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftItemTitle;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNick;

  private HomeRvNewsLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftItemTitle, @NonNull ImageView playIcon, @NonNull ImageView rightImg,
      @NonNull TextView timeTv, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.leftItemTitle = leftItemTitle;
    this.playIcon = playIcon;
    this.rightImg = rightImg;
    this.timeTv = timeTv;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller must add it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater's return value as this layout's root. The explicit addView
    // then does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_rv_news_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsLeftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookup order decides which id is reported. If both play_icon and time_tv are missing, only
    // play_icon is named, because the chain breaks before time_tv is searched.
    missingId: {
      id = R.id.left_item_title;
      TextView leftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftItemTitle == null) {
        break missingId;
      }

      // play_icon and time_tv are also ids in other item layouts. Each lookup searches only under
      // this rootView, so only views inside this item can match.
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new HomeRvNewsLeftItemBinding((ConstraintLayout) rootView, leftItemTitle, playIcon,
          rightImg, timeTv, userNick);
    }
    // id holds the first failing lookup when control arrives here, and its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
