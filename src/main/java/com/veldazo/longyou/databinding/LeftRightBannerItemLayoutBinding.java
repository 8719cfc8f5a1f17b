/*
 * Binds the four views of the left_right_banner_item_layout layout, two TextViews and two
 * ImageViews under a ConstraintLayout root, to final fields. inflate creates the view tree and
 * delegates to bind. bind checks the ids in the order title, play icon, right image, user nick,
 * and throws at the first absent one, so a returned binding has every field set.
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

public final class LeftRightBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerLeftItemTitle;

  @NonNull
  public final ImageView bannerLeftNewsPlayIcon;

  @NonNull
  public final ImageView bannerRightImg;

  @NonNull
  public final TextView bannerUserNick;

  private LeftRightBannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerLeftItemTitle, @NonNull ImageView bannerLeftNewsPlayIcon,
      @NonNull ImageView bannerRightImg, @NonNull TextView bannerUserNick) {
    this.rootView = rootView;
    this.bannerLeftItemTitle = bannerLeftItemTitle;
    this.bannerLeftNewsPlayIcon = bannerLeftNewsPlayIcon;
    this.bannerRightImg = bannerRightImg;
    this.bannerUserNick = bannerUserNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftRightBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftRightBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_right_banner_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The
    // one-argument inflate passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftRightBannerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if banner_left_item_title and banner_left_news_play_icon are found but
    // banner_right_img is not, the break leaves id at R.id.banner_right_img and banner_user_nick
    // is never searched.
    missingId: {
      id = R.id.banner_left_item_title;
      TextView bannerLeftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeftItemTitle == null) {
        break missingId;
      }

      id = R.id.banner_left_news_play_icon;
      ImageView bannerLeftNewsPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeftNewsPlayIcon == null) {
        break missingId;
      }

      id = R.id.banner_right_img;
      ImageView bannerRightImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerRightImg == null) {
        break missingId;
      }

      id = R.id.banner_user_nick;
      TextView bannerUserNick = ViewBindings.findChildViewById(rootView, id);
      if (bannerUserNick == null) {
        break missingId;
      }

      return new LeftRightBannerItemLayoutBinding((ConstraintLayout) rootView, bannerLeftItemTitle,
          bannerLeftNewsPlayIcon, bannerRightImg, bannerUserNick);
    }
    // getResourceName turns the saved int id back into its package:type/entry form for the
    // message, for example "com.veldazo.longyou:id/banner_user_nick" when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
