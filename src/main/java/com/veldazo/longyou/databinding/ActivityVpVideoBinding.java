/*
 * Binds the activity_vp_video layout. inflate builds the tree and passes its root to bind, which
 * looks up the three required children by id in field order. bind then returns a binding holding
 * them, or throws naming the first missing id. The root must be a ConstraintLayout, because bind
 * casts it to that type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;

public final class ActivityVpVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finishVideo;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final ViewPager2 videoVp;

  private ActivityVpVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finishVideo, @NonNull SmartRefreshLayout refreshData,
      @NonNull ViewPager2 videoVp) {
    this.rootView = rootView;
    this.finishVideo = finishVideo;
    this.refreshData = refreshData;
    this.videoVp = videoVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through the addView below, while
    // parent still supplies layout parameters; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_vp_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here, and id still holds the missing view's id, which the error
    // path turns into its resource name.
    missingId: {
      id = R.id.finish_video;
      ImageView finishVideo = ViewBindings.findChildViewById(rootView, id);
      if (finishVideo == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.video_vp;
      ViewPager2 videoVp = ViewBindings.findChildViewById(rootView, id);
      if (videoVp == null) {
        break missingId;
      }

      // Only reached when all three views were found, so every field of the result is non-null.
      return new ActivityVpVideoBinding((ConstraintLayout) rootView, finishVideo, refreshData,
          videoVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
