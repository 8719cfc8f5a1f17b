/*
 * Wraps the left_right_banner_rv_item layout, whose root is itself a Banner and which has no child
 * lookups. bind only checks for null and casts, so getRoot and leftRightBanner refer to the same
 * Banner object.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;
import com.youth.banner.Banner;

public final class LeftRightBannerRvItemBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner leftRightBanner;

  private LeftRightBannerRvItemBinding(@NonNull Banner rootView, @NonNull Banner leftRightBanner) {
    this.rootView = rootView;
    this.leftRightBanner = leftRightBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftRightBannerRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftRightBannerRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_right_banner_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftRightBannerRvItemBinding bind(@NonNull View rootView) {
    // There is no child to find, so this explicit null check takes the place of the per-id
    // lookups; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Banner throws ClassCastException at this cast.
    Banner leftRightBanner = (Banner) rootView;

    return new LeftRightBannerRvItemBinding((Banner) rootView, leftRightBanner);
  }
}
