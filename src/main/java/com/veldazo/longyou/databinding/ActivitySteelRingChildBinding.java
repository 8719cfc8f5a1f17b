/*
 * Gives typed access to the views of the activity_steel_ring_child layout. The inflate overloads
 * build the view tree and pass its root to bind, which looks up eight children by id and wraps
 * them in one instance with final fields. The root must be a RelativeLayout, and the top_view
 * child is exposed through its own BaseTopNavBinding. A caller normally inflates once, hands
 * getRoot() to the screen and then reads views through the fields.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.DraggableImageView;
import com.veldazo.longyou.view_utils.PageLoadingView;
import com.youth.banner.Banner;

public final class ActivitySteelRingChildBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind stores the View it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DraggableImageView floatImgBtn;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final CoordinatorLayout skeletonScreen;

  @NonNull
  public final TabLayout tabView;

  /**
   * Holds the nested binding built from the top_view child, so that child's own views are reached
   * through this object rather than through a View field.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ViewPager2 vp;

  private ActivitySteelRingChildBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull DraggableImageView floatImgBtn, @NonNull PageLoadingView loadingView,
      @NonNull EditText searchEd, @NonNull CoordinatorLayout skeletonScreen,
      @NonNull TabLayout tabView, @NonNull BaseTopNavBinding topView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.floatImgBtn = floatImgBtn;
    this.loadingView = loadingView;
    this.searchEd = searchEd;
    this.skeletonScreen = skeletonScreen;
    this.tabView = tabView;
    this.topView = topView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteelRingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteelRingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it and
    // still return the layout root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_steel_ring_child, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteelRingChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss: if both float_img_btn and vp are
    // absent, id ends as R.id.float_img_btn and only that name is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.float_img_btn;
      DraggableImageView floatImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatImgBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.skeleton_screen;
      CoordinatorLayout skeletonScreen = ViewBindings.findChildViewById(rootView, id);
      if (skeletonScreen == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Found as a plain View because the field holds the nested binding built from it on the next
      // line.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Every lookup above has passed by this point; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySteelRingChildBinding((RelativeLayout) rootView, banner, floatImgBtn,
          loadingView, searchEd, skeletonScreen, tabView, binding_topView, vp);
    }
    // Only reached through a break, so id names the first view that was not found; getResourceName
    // gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
