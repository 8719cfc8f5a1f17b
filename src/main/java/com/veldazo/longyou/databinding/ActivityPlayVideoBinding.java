/*
 * Gives typed access to the activity_play_video layout: a SurfaceView, a FrameLayout, a
 * ProgressBar, an ImageView and an included player controller bound as its own nested binding.
 * inflate builds the layout and hands the root to bind, which must find all five ids before it
 * builds an instance. The controller is resolved first, so its nested bind runs before any other
 * lookup, and a missing view anywhere makes bind throw with that id's resource name.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout; passing a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ControllerLayoutVideoPlayerBinding rather than a View, so the controller's own views are
   * reached through this field.
   */
  @NonNull
  public final ControllerLayoutVideoPlayerBinding controllerView;

  @NonNull
  public final ImageView finishBtn;

  @NonNull
  public final FrameLayout playFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView surfaceView;

  private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControllerLayoutVideoPlayerBinding controllerView, @NonNull ImageView finishBtn,
      @NonNull FrameLayout playFrame, @NonNull ProgressBar progressBar,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.controllerView = controllerView;
    this.finishBtn = finishBtn;
    this.playFrame = playFrame;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for layout params; attaching is left to the
    // addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // controller_view is looked up first, so when it is absent the error names it, even if later
      // views are missing too.
      id = R.id.controller_view;
      View controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }
      // Wraps the found controller root; this runs before finish_btn is checked, so any failure
      // inside the nested bind comes first.
      ControllerLayoutVideoPlayerBinding binding_controllerView = ControllerLayoutVideoPlayerBinding.bind(controllerView);

      id = R.id.finish_btn;
      ImageView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.play_frame;
      FrameLayout playFrame = ViewBindings.findChildViewById(rootView, id);
      if (playFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ActivityPlayVideoBinding((ConstraintLayout) rootView, binding_controllerView,
          finishBtn, playFrame, progressBar, surfaceView);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a name
    // of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
