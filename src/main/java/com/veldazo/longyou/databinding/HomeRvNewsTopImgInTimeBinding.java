/*
 * Wraps the home_rv_news_top_img_in_time layout, a ConstraintLayout root with three ImageViews and
 * two TextViews, in one object that holds a field for each required child. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every child by id, then either calls the
 * private constructor or throws with the name of the first child it could not find. The fields are
 * final and set once, so a binding keeps pointing at the same views for as long as it is held.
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

public final class HomeRvNewsTopImgInTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isTopIcon;

  @NonNull
  public final ImageView plateTopImg;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topItemTitle;

  /**
   * The constructor is private, so an instance can only come from bind. bind passes it views that
   * were all found, non-null, under the same root.
   */
  private HomeRvNewsTopImgInTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isTopIcon, @NonNull ImageView plateTopImg, @NonNull ImageView playIcon,
      @NonNull TextView timeTv, @NonNull TextView topItemTitle) {
    this.rootView = rootView;
    this.isTopIcon = isTopIcon;
    this.plateTopImg = plateTopImg;
    this.playIcon = playIcon;
    this.timeTv = timeTv;
    this.topItemTitle = topItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsTopImgInTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root-level layout_* attributes get no parent
    // LayoutParams. The caller must set params, or add the view to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsTopImgInTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false makes LayoutParams from parent but
    // leaves the view detached. Attaching is done by hand on the next lines, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_rv_news_top_img_in_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsTopImgInTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If play_icon and time_tv are both absent, the
    // block is left at play_icon and the message names only that one.
    missingId: {
      id = R.id.is_top_icon;
      ImageView isTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (isTopIcon == null) {
        break missingId;
      }

      id = R.id.plate_top_img;
      ImageView plateTopImg = ViewBindings.findChildViewById(rootView, id);
      if (plateTopImg == null) {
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

      id = R.id.top_item_title;
      TextView topItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (topItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new HomeRvNewsTopImgInTimeBinding((ConstraintLayout) rootView, isTopIcon, plateTopImg,
          playIcon, timeTv, topItemTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, for example a name ending
    // in id/time_tv, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
