/*
 * Gives typed access to the fourteen views of the home_fm_page layout, whose root is a
 * RelativeLayout. They include a refresh layout, a nested scroll view, a banner, a ViewPager with
 * a dot row, a RecyclerView and three DraggableImageView instances. inflate builds the layout and
 * passes its root to bind, which finds each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. One field, constraView, is not looked
 * up at all but is the root itself.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.DraggableImageView;
import com.youth.banner.Banner;

public final class HomeFmPageBinding implements ViewBinding {
  /**
   * Same object as constraView; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final LinearLayout appListLlDot;

  @NonNull
  public final ViewPager appListVp;

  @NonNull
  public final ConstraintLayout appsView;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * Holds the root, not a child: bind casts rootView into it, so changing the root's type in the
   * layout breaks this field too.
   */
  @NonNull
  public final RelativeLayout constraView;

  @NonNull
  public final DraggableImageView floatBtn;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final Banner myBanner;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final DraggableImageView sendFriend;

  @NonNull
  public final DraggableImageView sendSquare;

  @NonNull
  public final RecyclerView topPlateRv;

  private HomeFmPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allView,
      @NonNull LinearLayout appListLlDot, @NonNull ViewPager appListVp,
      @NonNull ConstraintLayout appsView, @NonNull FrameLayout bannerView,
      @NonNull RelativeLayout constraView, @NonNull DraggableImageView floatBtn,
      @NonNull FrameLayout loadingView, @NonNull NestedScrollView mScrollView,
      @NonNull Banner myBanner, @NonNull SmartRefreshLayout refreshData,
      @NonNull DraggableImageView sendFriend, @NonNull DraggableImageView sendSquare,
      @NonNull RecyclerView topPlateRv) {
    this.rootView = rootView;
    this.allView = allView;
    this.appListLlDot = appListLlDot;
    this.appListVp = appListVp;
    this.appsView = appsView;
    this.bannerView = bannerView;
    this.constraView = constraView;
    this.floatBtn = floatBtn;
    this.loadingView = loadingView;
    this.mScrollView = mScrollView;
    this.myBanner = myBanner;
    this.refreshData = refreshData;
    this.sendFriend = sendFriend;
    this.sendSquare = sendSquare;
    this.topPlateRv = topPlateRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.home_fm_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing-view case: each lookup sets id first, and
    // a null result breaks to the error code below with that id. With allView through bannerView
    // present but float_btn absent, id is R.id.float_btn on exit and the seven lookups after it
    // never run.
    missingId: {
      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.app_list_ll_dot;
      LinearLayout appListLlDot = ViewBindings.findChildViewById(rootView, id);
      if (appListLlDot == null) {
        break missingId;
      }

      id = R.id.app_list_vp;
      ViewPager appListVp = ViewBindings.findChildViewById(rootView, id);
      if (appListVp == null) {
        break missingId;
      }

      id = R.id.apps_view;
      ConstraintLayout appsView = ViewBindings.findChildViewById(rootView, id);
      if (appsView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here rather than found
      // by ID. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout constraView = (RelativeLayout) rootView;

      id = R.id.float_btn;
      DraggableImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.my_banner;
      Banner myBanner = ViewBindings.findChildViewById(rootView, id);
      if (myBanner == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.send_friend;
      DraggableImageView sendFriend = ViewBindings.findChildViewById(rootView, id);
      if (sendFriend == null) {
        break missingId;
      }

      id = R.id.send_square;
      DraggableImageView sendSquare = ViewBindings.findChildViewById(rootView, id);
      if (sendSquare == null) {
        break missingId;
      }

      id = R.id.top_plate_rv;
      RecyclerView topPlateRv = ViewBindings.findChildViewById(rootView, id);
      if (topPlateRv == null) {
        break missingId;
      }

      // rootView and constraView are the same instance in the new binding.
      return new HomeFmPageBinding((RelativeLayout) rootView, allView, appListLlDot, appListVp,
          appsView, bannerView, constraView, floatBtn, loadingView, mScrollView, myBanner,
          refreshData, sendFriend, sendSquare, topPlateRv);
    }
    // Resource name of the failed ID, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
