/*
 * Binds the large-image news list item layout to six typed child views under a ConstraintLayout
 * root. The inflate overloads create the tree and call bind on its root. bind resolves each child
 * by id, in declaration order, and constructs the binding only when all six exist. A missing view
 * aborts with a NullPointerException naming its id.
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

public final class HomeRvNewsBigImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final TextView bigUserName;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  private HomeRvNewsBigImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigImg,
      @NonNull TextView bigUserName, @NonNull TextView liveState, @NonNull ImageView playIcon,
      @NonNull TextView timeTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.bigUserName = bigUserName;
    this.liveState = liveState;
    this.playIcon = playIcon;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root; the optional attach happens
    // afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_rv_news_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsBigImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The first null lookup ends the search. For example, if big_img and big_user_name are found
    // but live_state is not, the last three ids are never searched and live_state is reported.
    missingId: {
      id = R.id.big_img;
      ImageView bigImg = ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.big_user_name;
      TextView bigUserName = ViewBindings.findChildViewById(rootView, id);
      if (bigUserName == null) {
        break missingId;
      }

      // live_state, play_icon and time_tv are ids also looked up by other item bindings. The
      // search is limited to views under rootView, so the same id in another layout does not
      // affect this one.
      id = R.id.live_state;
      TextView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes ClassCastException here, after all children
      // have been resolved.
      return new HomeRvNewsBigImgBinding((ConstraintLayout) rootView, bigImg, bigUserName,
          liveState, playIcon, timeTv, title);
    }
    // Because id is assigned before each search, it holds the failing id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
