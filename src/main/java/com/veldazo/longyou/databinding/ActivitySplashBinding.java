/*
 * Gives typed access to the views of R.layout.activity_splash: two ImageViews, a TextureView, two
 * TextViews, a Banner and the root FrameLayout. Both inflate methods end in bind, which looks up
 * six children in a fixed order, takes the root itself as splashView, and builds the binding only
 * when all six were found.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bjImg;

  @NonNull
  public final TextureView playView;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final Banner splashBanner;

  @NonNull
  public final FrameLayout splashView;

  @NonNull
  public final TextView urlDetailsBtn;

  @NonNull
  public final ImageView videoSound;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView bjImg,
      @NonNull TextureView playView, @NonNull TextView skipBtn, @NonNull Banner splashBanner,
      @NonNull FrameLayout splashView, @NonNull TextView urlDetailsBtn,
      @NonNull ImageView videoSound) {
    this.rootView = rootView;
    this.bjImg = bjImg;
    this.playView = playView;
    this.skipBtn = skipBtn;
    this.splashBanner = splashBanner;
    this.splashView = splashView;
    this.urlDetailsBtn = urlDetailsBtn;
    this.videoSound = videoSound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching stays manual so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bj_img;
      // The lookup walks the root's children in order, each depth-first, and returns the first
      // match. If the root is not a ViewGroup, every lookup returns null, so bj_img is the ID
      // reported.
      ImageView bjImg = ViewBindings.findChildViewById(rootView, id);
      if (bjImg == null) {
        break missingId;
      }

      id = R.id.play_view;
      TextureView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.splash_banner;
      Banner splashBanner = ViewBindings.findChildViewById(rootView, id);
      if (splashBanner == null) {
        break missingId;
      }

      // splashView is the root itself, cast instead of looked up, because the lookup searches only
      // below the root. A root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout splashView = (FrameLayout) rootView;

      id = R.id.url_details_btn;
      TextView urlDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (urlDetailsBtn == null) {
        break missingId;
      }

      id = R.id.video_sound;
      ImageView videoSound = ViewBindings.findChildViewById(rootView, id);
      if (videoSound == null) {
        break missingId;
      }

      // splashView and the private root field end up as the same FrameLayout, so getRoot() returns
      // splashView.
      return new ActivitySplashBinding((FrameLayout) rootView, bjImg, playView, skipBtn,
          splashBanner, splashView, urlDetailsBtn, videoSound);
    }
    // For example, "com.veldazo.longyou:id/bj_img" when R.id.bj_img is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
