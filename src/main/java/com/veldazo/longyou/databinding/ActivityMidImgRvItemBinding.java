/*
 * Binds the activity_mid_img_rv_item layout, a ConstraintLayout holding one image and four text
 * views, to typed final fields. inflate creates the tree from that layout, optionally adds it to a
 * parent, and then delegates to bind. bind looks up every child by id and fails fast if any child
 * is absent. A returned instance therefore always holds non-null references for all five views.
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

public final class ActivityMidImgRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityCenterImg;

  @NonNull
  public final TextView activityState;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userNickNameTv;

  private ActivityMidImgRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityCenterImg, @NonNull TextView activityState,
      @NonNull TextView timeTv, @NonNull TextView title, @NonNull TextView userNickNameTv) {
    this.rootView = rootView;
    this.activityCenterImg = activityCenterImg;
    this.activityState = activityState;
    this.timeTv = timeTv;
    this.title = title;
    this.userNickNameTv = userNickNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMidImgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMidImgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with attach set to false lets the root get layout params that fit
    // that parent. The attach decision is left to the flag checked next.
    View root = inflater.inflate(R.layout.activity_mid_img_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMidImgRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: image, state, time, title, nickname. The first one that
    // returns null jumps past the constructor with id still set to that view's id. If both time_tv
    // and title were absent, for example, only time_tv would be reported.
    missingId: {
      id = R.id.activity_center_img;
      ImageView activityCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterImg == null) {
        break missingId;
      }

      id = R.id.activity_state;
      TextView activityState = ViewBindings.findChildViewById(rootView, id);
      if (activityState == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The title lookup uses the plain view id title; a child with that id anywhere under
      // rootView satisfies the check.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_nick_name_tv;
      TextView userNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Binding a tree whose top element is another type
      // throws ClassCastException instead of returning.
      return new ActivityMidImgRvItemBinding((ConstraintLayout) rootView, activityCenterImg,
          activityState, timeTv, title, userNickNameTv);
    }
    // The id left over from the failed step becomes a readable name such as
    // package:id/user_nick_name_tv. It is carried in a NullPointerException, which callers see as
    // a missing-view failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
