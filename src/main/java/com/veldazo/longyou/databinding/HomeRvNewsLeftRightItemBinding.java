/*
 * Binds the views of a ConstraintLayout item that has a title, two images, a time and a nickname.
 * inflate builds the view tree from the layout and hands it to bind. bind finds the five children
 * in a fixed order and stops at the first one that is absent. Only a fully resolved set reaches
 * the private constructor, and the final fields then point at those same views for the binding's
 * whole life.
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

public final class HomeRvNewsLeftRightItemBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only path in, and it calls this only after every lookup has returned a
   * view.
   */
  private HomeRvNewsLeftRightItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeRvNewsLeftRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsLeftRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rv_news_left_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsLeftRightItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.left_item_title;
      TextView leftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftItemTitle == null) {
        break missingId;
      }

      id = R.id.play_icon;
      // findChildViewById is generic, so a view under play_icon that is not an ImageView makes
      // this assignment throw a ClassCastException rather than yield null.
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

      // The root cast runs only after all five lookups pass, so a missing child is reported before
      // a root of another class could raise a ClassCastException.
      return new HomeRvNewsLeftRightItemBinding((ConstraintLayout) rootView, leftItemTitle,
          playIcon, rightImg, timeTv, userNick);
    }
    // Example: if the title, play icon and right image are found but time_tv is absent, id holds
    // R.id.time_tv and the message ends with a name in the form package:id/time_tv. user_nick is
    // then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
