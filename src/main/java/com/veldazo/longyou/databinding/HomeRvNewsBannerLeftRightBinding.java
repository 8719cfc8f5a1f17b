/*
 * Binds the left-right banner list item layout to a RecyclerView and a title TextView under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind looks up both
 * children by id and either builds the binding or throws for the first missing one.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeRvNewsBannerLeftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerLeftRightRv;

  @NonNull
  public final TextView bannerLeftTitle;

  private HomeRvNewsBannerLeftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerLeftRightRv, @NonNull TextView bannerLeftTitle) {
    this.rootView = rootView;
    this.bannerLeftRightRv = bannerLeftRightRv;
    this.bannerLeftTitle = bannerLeftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsBannerLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsBannerLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the layout root rather than the parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_rv_news_banner_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsBannerLeftRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // banner_left_right_rv is checked first. If it is missing, the message names it even when
    // banner_left_title is also absent; the title is reported only when the RecyclerView was
    // found.
    missingId: {
      id = R.id.banner_left_right_rv;
      RecyclerView bannerLeftRightRv = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeftRightRv == null) {
        break missingId;
      }

      id = R.id.banner_left_title;
      TextView bannerLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeftTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups succeed; another root class throws
      // ClassCastException.
      return new HomeRvNewsBannerLeftRightBinding((ConstraintLayout) rootView, bannerLeftRightRv,
          bannerLeftTitle);
    }
    // id is the lookup that broke out of the block, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
