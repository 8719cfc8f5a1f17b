/*
 * Binds the short_video_scroll_item_view layout, whose ConstraintLayout root holds a play icon
 * ImageView, a RoundedCornerImageView and a title TextView. Both inflate overloads inflate without
 * attaching and then call bind. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ShortVideoScrollItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RoundedCornerImageView videoImg;

  @NonNull
  public final TextView videoItemTitle;

  private ShortVideoScrollItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ShortVideoScrollItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoScrollItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.short_video_scroll_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoScrollItemViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null. For example, with play_icon
    // present and video_img missing, the message names video_img and video_item_title is never
    // looked up.
    missingId: {
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.video_img;
      RoundedCornerImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_item_title;
      TextView videoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ShortVideoScrollItemViewBinding((ConstraintLayout) rootView, playIcon, videoImg,
          videoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
