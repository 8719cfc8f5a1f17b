/*
 * Wraps a ConstraintLayout whose single required child is a Banner from com.youth.banner, exposed
 * as smallBanner. Both inflate overloads end in bind, which finds that child by id or throws.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.youth.banner.Banner;

public final class HomeRvNewsSmallBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner smallBanner;

  private HomeRvNewsSmallBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner smallBanner) {
    this.rootView = rootView;
    this.smallBanner = smallBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false for attachToRoot gives the root the parent's LayoutParams.
    // Whether the view is actually added is left to the caller through attachToParent.
    View root = inflater.inflate(R.layout.home_rv_news_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsSmallBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.small_banner;
      // If the view under small_banner is not a Banner, this assignment throws a
      // ClassCastException. If it is absent, control leaves the block with id still set to
      // small_banner.
      Banner smallBanner = ViewBindings.findChildViewById(rootView, id);
      if (smallBanner == null) {
        break missingId;
      }

      return new HomeRvNewsSmallBannerBinding((ConstraintLayout) rootView, smallBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
