/*
 * Maps the home_bar_rv_item layout, a LinearLayout root, onto four typed child views: an image, a
 * title, a FrameLayout and a plain View. A caller gets an instance either from inflate, which
 * inflates the layout and then calls bind, or from bind on an existing root. bind fails with a
 * NullPointerException naming the first child ID it cannot find, so no instance exists with a
 * missing view.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeBarRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeBottomBarImg;

  @NonNull
  public final TextView homeBottomBarTitle;

  @NonNull
  public final FrameLayout itemView;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View setDotView;

  private HomeBarRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeBottomBarImg,
      @NonNull TextView homeBottomBarTitle, @NonNull FrameLayout itemView,
      @NonNull View setDotView) {
    this.rootView = rootView;
    this.homeBottomBarImg = homeBottomBarImg;
    this.homeBottomBarTitle = homeBottomBarTitle;
    this.itemView = itemView;
    this.setDotView = setDotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBarRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBarRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, then adds the root itself, so the returned binding
    // always wraps the inflated root. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_bar_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBarRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result jumps past the return to the error code,
    // with id still holding the failed ID.
    missingId: {
      id = R.id.home_bottom_bar_img;
      ImageView homeBottomBarImg = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBarImg == null) {
        break missingId;
      }

      id = R.id.home_bottom_bar_title;
      TextView homeBottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBarTitle == null) {
        break missingId;
      }

      id = R.id.item_view;
      FrameLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.set_dot_view;
      View setDotView = ViewBindings.findChildViewById(rootView, id);
      if (setDotView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new HomeBarRvItemBinding((LinearLayout) rootView, homeBottomBarImg, homeBottomBarTitle,
          itemView, setDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
