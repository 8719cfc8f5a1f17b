/*
 * Holds typed references into an inflated controller_layout_video_player layout: a FrameLayout
 * root, a LinearLayout, a SeekBar and two ImageViews. inflate always goes through bind, which
 * checks the four looked-up views and throws naming the first one missing.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ControllerLayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomProgress;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final FrameLayout controllerFrame;

  @NonNull
  public final ImageView matchWindow;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView statusImg;

  private ControllerLayoutVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomProgress, @NonNull FrameLayout controllerFrame,
      @NonNull ImageView matchWindow, @NonNull SeekBar seekBar, @NonNull ImageView statusImg) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.controllerFrame = controllerFrame;
    this.matchWindow = matchWindow;
    this.seekBar = seekBar;
    this.statusImg = statusImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerLayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerLayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerLayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_progress;
      LinearLayout bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is looked up and a missing-id error can never
      // name it; it must still be a FrameLayout or the cast throws ClassCastException.
      FrameLayout controllerFrame = (FrameLayout) rootView;

      id = R.id.match_window;
      ImageView matchWindow = ViewBindings.findChildViewById(rootView, id);
      if (matchWindow == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so R.id.seekBar has to match the id exactly
      // as written in the layout.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      return new ControllerLayoutVideoPlayerBinding((FrameLayout) rootView, bottomProgress,
          controllerFrame, matchWindow, seekBar, statusImg);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
