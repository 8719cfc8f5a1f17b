/*
 * Wraps a layout whose root is a ConstraintLayout, holding three IntegralTopBottomView items, a
 * LinearLayoutCompat group, a list with a tip text, a number text, an image, two text buttons, a
 * loading view, a SmartRefreshLayout and an included top bar. The inflate overloads build the view
 * tree and hand its root to bind. bind resolves all fourteen required children one after another,
 * wraps the top bar in its own binding, and stores the rest as found. If any lookup fails it
 * throws, naming only the first missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.IntegralTopBottomView;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * Unlike the LinearLayoutCompat roots used elsewhere, this root is a ConstraintLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three IntegralTopBottomView fields share one type and are told apart only by their ids,
   * integral_btn1 to integral_btn3.
   */
  @NonNull
  public final IntegralTopBottomView integralBtn1;

  @NonNull
  public final IntegralTopBottomView integralBtn2;

  @NonNull
  public final IntegralTopBottomView integralBtn3;

  /**
   * This child is a LinearLayoutCompat while the root is a ConstraintLayout. Changing the element
   * type in the layout requires this field's type to change too, or the lookup returns a view of
   * the wrong class.
   */
  @NonNull
  public final LinearLayoutCompat integralClassLayout;

  @NonNull
  public final RecyclerView integralDetailsRv;

  @NonNull
  public final TextView integralDetailsTip;

  @NonNull
  public final LinearLayout integralMiddleView;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final ImageView integralTopBj;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final TextView shoppingMallBtn;

  @NonNull
  public final TextView taskCenterBtn;

  /**
   * Holds a nested binding built from the included top bar, not the raw view, so the bar's own
   * children are reached through it.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull IntegralTopBottomView integralBtn1, @NonNull IntegralTopBottomView integralBtn2,
      @NonNull IntegralTopBottomView integralBtn3,
      @NonNull LinearLayoutCompat integralClassLayout, @NonNull RecyclerView integralDetailsRv,
      @NonNull TextView integralDetailsTip, @NonNull LinearLayout integralMiddleView,
      @NonNull TextView integralNum, @NonNull ImageView integralTopBj,
      @NonNull PageLoadingView loadingView, @NonNull SmartRefreshLayout refreshData,
      @NonNull TextView shoppingMallBtn, @NonNull TextView taskCenterBtn,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.integralBtn1 = integralBtn1;
    this.integralBtn2 = integralBtn2;
    this.integralBtn3 = integralBtn3;
    this.integralClassLayout = integralClassLayout;
    this.integralDetailsRv = integralDetailsRv;
    this.integralDetailsTip = integralDetailsTip;
    this.integralMiddleView = integralMiddleView;
    this.integralNum = integralNum;
    this.integralTopBj = integralTopBj;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
    this.shoppingMallBtn = shoppingMallBtn;
    this.taskCenterBtn = taskCenterBtn;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    // The caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the ConstraintLayout root, which bind
    // then casts. Attachment happens by hand afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fourteen lookups run in this order, and the first null breaks out of the block with id
    // set to that view's id. The constructor call at the end is only reached when all of them
    // succeed.
    missingId: {
      id = R.id.integral_btn1;
      IntegralTopBottomView integralBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (integralBtn1 == null) {
        break missingId;
      }

      id = R.id.integral_btn2;
      IntegralTopBottomView integralBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (integralBtn2 == null) {
        break missingId;
      }

      id = R.id.integral_btn3;
      IntegralTopBottomView integralBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (integralBtn3 == null) {
        break missingId;
      }

      id = R.id.integral_class_layout;
      LinearLayoutCompat integralClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralClassLayout == null) {
        break missingId;
      }

      id = R.id.integral_details_rv;
      RecyclerView integralDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (integralDetailsRv == null) {
        break missingId;
      }

      id = R.id.integral_details_tip;
      TextView integralDetailsTip = ViewBindings.findChildViewById(rootView, id);
      if (integralDetailsTip == null) {
        break missingId;
      }

      id = R.id.integral_middle_view;
      LinearLayout integralMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (integralMiddleView == null) {
        break missingId;
      }

      id = R.id.integral_num;
      TextView integralNum = ViewBindings.findChildViewById(rootView, id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.integral_top_bj;
      ImageView integralTopBj = ViewBindings.findChildViewById(rootView, id);
      if (integralTopBj == null) {
        break missingId;
      }

      // The loading view is looked up like any other child. A layout without loading_view fails
      // binding here, even though the integral views before it were found.
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.shopping_mall_btn;
      TextView shoppingMallBtn = ViewBindings.findChildViewById(rootView, id);
      if (shoppingMallBtn == null) {
        break missingId;
      }

      id = R.id.task_center_btn;
      TextView taskCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterBtn == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The top bar is bound last. Its nested binding is created only once every other lookup has
      // already succeeded, so a missing earlier view never builds it.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The cast requires the layout's root element to be a ConstraintLayout; a LinearLayoutCompat
      // or any other root throws ClassCastException here.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, integralBtn1, integralBtn2,
          integralBtn3, integralClassLayout, integralDetailsRv, integralDetailsTip,
          integralMiddleView, integralNum, integralTopBj, loadingView, refreshData,
          shoppingMallBtn, taskCenterBtn, binding_topView);
    }
    // For example, if both integral_num and loading_view are absent, the block exits at
    // integral_num because it is checked first. The message then names only integral_num, and the
    // missing loading_view goes unreported until integral_num exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
