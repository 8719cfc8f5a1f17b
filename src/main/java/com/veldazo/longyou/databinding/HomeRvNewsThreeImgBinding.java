/*
 * Binds a ConstraintLayout item with a RecyclerView, a JustifyTextView and three TextViews.
 * Creation runs inflate, then bind, then the private constructor. bind checks the five ids in
 * declaration order and stops at the first missing one. The final fields are set once and point at
 * views found beneath the root returned by getRoot.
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
import com.veldazo.longyou.view_utils.JustifyTextView;

public final class HomeRvNewsThreeImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView threeImgRv;

  @NonNull
  public final JustifyTextView threeImgTitle;

  @NonNull
  public final TextView threeImgTitleFrom;

  @NonNull
  public final TextView threeImgTitleTime;

  @NonNull
  public final TextView threeImgTitleUserName;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private HomeRvNewsThreeImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView threeImgRv, @NonNull JustifyTextView threeImgTitle,
      @NonNull TextView threeImgTitleFrom, @NonNull TextView threeImgTitleTime,
      @NonNull TextView threeImgTitleUserName) {
    this.rootView = rootView;
    this.threeImgRv = threeImgRv;
    this.threeImgTitle = threeImgTitle;
    this.threeImgTitleFrom = threeImgTitleFrom;
    this.threeImgTitleTime = threeImgTitleTime;
    this.threeImgTitleUserName = threeImgTitleUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no
    // LayoutParams from its XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and any requested attachment is the separate addView below.
    // This means bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.home_rv_news_three_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsThreeImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.three_img_rv;
      RecyclerView threeImgRv = ViewBindings.findChildViewById(rootView, id);
      if (threeImgRv == null) {
        break missingId;
      }

      id = R.id.three_img_title;
      // JustifyTextView comes from view_utils, and a view of another class under three_img_title
      // makes this assignment throw a ClassCastException.
      JustifyTextView threeImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (threeImgTitle == null) {
        break missingId;
      }

      id = R.id.three_img_title_from;
      TextView threeImgTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (threeImgTitleFrom == null) {
        break missingId;
      }

      id = R.id.three_img_title_time;
      TextView threeImgTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (threeImgTitleTime == null) {
        break missingId;
      }

      id = R.id.three_img_title_user_name;
      TextView threeImgTitleUserName = ViewBindings.findChildViewById(rootView, id);
      if (threeImgTitleUserName == null) {
        break missingId;
      }

      // The arguments follow the lookup order. The last three share the TextView type, so
      // reordering them would compile but cross the fields.
      return new HomeRvNewsThreeImgBinding((ConstraintLayout) rootView, threeImgRv, threeImgTitle,
          threeImgTitleFrom, threeImgTitleTime, threeImgTitleUserName);
    }
    // Example: if only three_img_title_time is missing, the first three lookups succeed, id is
    // left as R.id.three_img_title_time, and the user-name view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
