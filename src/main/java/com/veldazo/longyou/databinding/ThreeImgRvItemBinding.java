/*
 * Binds the three_img_rv_item layout, whose root is a single ImageView that is also its only
 * exposed child. inflate builds the view and passes it to bind, and bind does no id lookup: it
 * simply wraps the root.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class ThreeImgRvItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView threeImgRvItemImg;

  private ThreeImgRvItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView threeImgRvItemImg) {
    this.rootView = rootView;
    this.threeImgRvItemImg = threeImgRvItemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeImgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeImgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_img_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeImgRvItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root fails here with the message rootView rather
    // than in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView. threeImgRvItemImg and
    // getRoot() then return the same object.
    ImageView threeImgRvItemImg = (ImageView) rootView;

    return new ThreeImgRvItemBinding((ImageView) rootView, threeImgRvItemImg);
  }
}
