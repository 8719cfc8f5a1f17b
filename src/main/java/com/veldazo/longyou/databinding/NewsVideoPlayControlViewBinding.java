/*
 * Holds direct references to the views of the news_video_play_control_view layout, so callers can
 * reach the title, seek bar, time texts and buttons without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves each required child id
 * and builds the instance through the private constructor. bind can also be called alone on a view
 * inflated elsewhere. The fields are final and set once, so an instance stays tied to one view
 * tree, and controlView and getRoot return the same FrameLayout.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

/**
 * An instance exists only after bind has found all eight looked-up children, so no field is ever
 * left null.
 */
public final class NewsVideoPlayControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controlFullscreen;

  @NonNull
  public final TextView controlVideoTitle;

  /**
   * This view is not looked up by id: bind assigns the root view here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout controlView;

  @NonNull
  public final ImageView exoFullscreenBtn;

  @NonNull
  public final ImageView fullscreenFinish;

  @NonNull
  public final SeekBar seekBarView;

  @NonNull
  public final TextView videoAllTime;

  @NonNull
  public final ImageView videoPlayBtn;

  @NonNull
  public final TextView videoThisTime;

  private NewsVideoPlayControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controlFullscreen, @NonNull TextView controlVideoTitle,
      @NonNull FrameLayout controlView, @NonNull ImageView exoFullscreenBtn,
      @NonNull ImageView fullscreenFinish, @NonNull SeekBar seekBarView,
      @NonNull TextView videoAllTime, @NonNull ImageView videoPlayBtn,
      @NonNull TextView videoThisTime) {
    this.rootView = rootView;
    this.controlFullscreen = controlFullscreen;
    this.controlVideoTitle = controlVideoTitle;
    this.controlView = controlView;
    this.exoFullscreenBtn = exoFullscreenBtn;
    this.fullscreenFinish = fullscreenFinish;
    this.seekBarView = seekBarView;
    this.videoAllTime = videoAllTime;
    this.videoPlayBtn = videoPlayBtn;
    this.videoThisTime = videoThisTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVideoPlayControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVideoPlayControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and passes parent only so the inflater can make layout
    // params for the root; the view is attached below by hand. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.news_video_play_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVideoPlayControlViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.control_fullscreen;
      LinearLayout controlFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (controlFullscreen == null) {
        break missingId;
      }

      id = R.id.control_video_title;
      TextView controlVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (controlVideoTitle == null) {
        break missingId;
      }

      // The root doubles as controlView; the cast throws ClassCastException if the layout's root
      // is not a FrameLayout, and the same cast is repeated for rootView below.
      FrameLayout controlView = (FrameLayout) rootView;

      id = R.id.exo_fullscreen_btn;
      ImageView exoFullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenBtn == null) {
        break missingId;
      }

      id = R.id.fullscreen_finish;
      ImageView fullscreenFinish = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFinish == null) {
        break missingId;
      }

      id = R.id.seek_bar_view;
      SeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.video_all_time;
      TextView videoAllTime = ViewBindings.findChildViewById(rootView, id);
      if (videoAllTime == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_this_time;
      TextView videoThisTime = ViewBindings.findChildViewById(rootView, id);
      if (videoThisTime == null) {
        break missingId;
      }

      return new NewsVideoPlayControlViewBinding((FrameLayout) rootView, controlFullscreen,
          controlVideoTitle, controlView, exoFullscreenBtn, fullscreenFinish, seekBarView,
          videoAllTime, videoPlayBtn, videoThisTime);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message, so a
    // missing seek bar reports the name of R.id.seek_bar_view. Lookups run in field order, so if
    // seek_bar_view and video_play_btn are both missing, only seek_bar_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
