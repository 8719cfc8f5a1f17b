/*
 * Binds the banner_video_view layout, whose root is a LinearLayoutCompat holding a Banner carousel
 * and two TextViews for tip text. inflate creates the tree, and bind looks each child up by id and
 * builds the binding only when all three are present. The root and children are fixed at
 * construction, and getRoot hands back the root to be placed in a screen or list.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.youth.banner.Banner;

public final class BannerVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Banner widget from the com.youth.banner library; the layout must declare that type under
   * plate_banner_video.
   */
  @NonNull
  public final Banner plateBannerVideo;

  @NonNull
  public final TextView plateTip;

  @NonNull
  public final TextView plateTipStyle;

  private BannerVideoViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner plateBannerVideo, @NonNull TextView plateTip,
      @NonNull TextView plateTipStyle) {
    this.rootView = rootView;
    this.plateBannerVideo = plateBannerVideo;
    this.plateTip = plateTip;
    this.plateTipStyle = plateTipStyle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; the inflated root is returned
    // and attached separately below.
    View root = inflater.inflate(R.layout.banner_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.plate_banner_video;
      // Checked first, so a layout missing every child reports plate_banner_video.
      Banner plateBannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (plateBannerVideo == null) {
        break missingId;
      }

      id = R.id.plate_tip;
      TextView plateTip = ViewBindings.findChildViewById(rootView, id);
      if (plateTip == null) {
        break missingId;
      }

      id = R.id.plate_tip_style;
      TextView plateTipStyle = ViewBindings.findChildViewById(rootView, id);
      if (plateTipStyle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws a
      // ClassCastException instead of the missing-view error.
      return new BannerVideoViewBinding((LinearLayoutCompat) rootView, plateBannerVideo, plateTip,
          plateTipStyle);
    }
    // Converts the id of the failed lookup into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
