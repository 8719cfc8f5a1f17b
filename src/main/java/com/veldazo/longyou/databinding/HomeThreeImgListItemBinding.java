/*
 * Binds the home_three_img_list_item layout, a ConstraintLayout root with two ImageViews, into an
 * object with a field for each. inflate produces the tree, and bind locates img and play_video_btn
 * by id. bind then builds the binding, or throws with the name of the first absent child.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeThreeImgListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView playVideoBtn;

  private HomeThreeImgListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView playVideoBtn) {
    this.rootView = rootView;
    this.img = img;
    this.playVideoBtn = playVideoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeThreeImgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached view whose root layout_* attributes have no LayoutParams
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeThreeImgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent while attaching is deferred to the manual addView. That
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_three_img_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeThreeImgListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // img is looked up first, so a layout missing both children reports img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play_video_btn;
      ImageView playVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playVideoBtn == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout makes this cast throw ClassCastException.
      return new HomeThreeImgListItemBinding((ConstraintLayout) rootView, img, playVideoBtn);
    }
    // The exception shows the resource name, for example one ending in id/play_video_btn, rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
