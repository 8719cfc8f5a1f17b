/*
 * Holds typed references to a ConstraintLayout block with an image, a RecyclerView and a title
 * TextView. Callers either inflate the layout here or pass an existing view to bind. Both paths
 * resolve the three children by id in one pass and build the binding only when none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeRvNewsLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final RecyclerView liveRv;

  @NonNull
  public final TextView liveTitle;

  private HomeRvNewsLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveImg,
      @NonNull RecyclerView liveRv, @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveRv = liveRv;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rv_news_live, parent, false);
    // The view was inflated with attachToRoot false, so the returned root is the inflated view
    // itself whether or not it gets attached here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_img;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_rv;
      RecyclerView liveRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRv == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      return new HomeRvNewsLiveBinding((ConstraintLayout) rootView, liveImg, liveRv, liveTitle);
    }
    // Reached only through a break, with id holding the first absent id. For example, if live_img
    // exists but live_rv does not, live_title is never checked and the message names live_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
