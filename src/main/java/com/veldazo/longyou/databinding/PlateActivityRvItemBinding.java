/*
 * Binds plate_activity_rv_item, a ConstraintLayout root with one image and three text views.
 * inflate produces the tree and passes the root to bind. bind looks the four ids up in field order
 * and builds the instance only after all are found; the first missing one is named in a
 * NullPointerException.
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

public final class PlateActivityRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityCenterImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userNickNameTv;

  private PlateActivityRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityCenterImg, @NonNull TextView timeTv, @NonNull TextView title,
      @NonNull TextView userNickNameTv) {
    this.rootView = rootView;
    this.activityCenterImg = activityCenterImg;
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
  public static PlateActivityRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateActivityRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the manual addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.plate_activity_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateActivityRvItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.activity_center_img;
      ImageView activityCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PlateActivityRvItemBinding((ConstraintLayout) rootView, activityCenterImg, timeTv,
          title, userNickNameTv);
    }
    // If time_tv and title are both absent, the block exits at time_tv, so the message names
    // time_tv only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
