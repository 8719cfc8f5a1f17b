/*
 * Binds the banner_video_play_item layout: a ConstraintLayout with a play icon, a rounded-corner
 * thumbnail and a title text. The inflate overloads produce the view tree, and bind resolves the
 * three children in order. If any child is missing, bind throws and names the first one not found;
 * otherwise the private constructor stores all the references.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.RoundedCornerImageView;

public final class BannerVideoPlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icon drawn over the thumbnail; it is a plain ImageView, so any ImageView subclass in the
   * layout also fits.
   */
  @NonNull
  public final ImageView playIcon;

  /**
   * A custom view type; the layout must declare exactly this class or a subclass under video_img.
   */
  @NonNull
  public final RoundedCornerImageView videoImg;

  @NonNull
  public final TextView videoItemTitle;

  private BannerVideoPlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playIcon, @NonNull RoundedCornerImageView videoImg,
      @NonNull TextView videoItemTitle) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.videoImg = videoImg;
    this.videoItemTitle = videoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view; the manual addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.banner_video_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoPlayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.video_img;
      // The generic result of findChildViewById takes the variable's type, so a view of another
      // class under video_img fails here with a ClassCastException, not the missing-view error.
      RoundedCornerImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_item_title;
      TextView videoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemTitle == null) {
        break missingId;
      }

      return new BannerVideoPlayItemBinding((ConstraintLayout) rootView, playIcon, videoImg,
          videoItemTitle);
    }
    // Only a break from the block reaches this code. Lookups run play_icon, video_img,
    // video_item_title, so with only the title absent the message names video_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
