/*
 * Holds typed references to the views of the longyou_user_name_fm layout. Its root is a
 * FrameLayout holding three RecyclerViews, two SmartRefreshLayouts, two PageLoadingViews, a
 * LinearLayout and an inner FrameLayout. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. Callers that already have an inflated root call bind directly. Either
 * way, bind resolves every child by id and throws as soon as one is absent. All fields are final
 * and set once by the private constructor, so an instance stays tied to the single view tree it
 * was bound from.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class LongyouUserNameFmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView longYouIntegralRv;

  @NonNull
  public final RecyclerView longYouUserMesRv;

  @NonNull
  public final RecyclerView longYouUserRv;

  @NonNull
  public final FrameLayout lyhFm;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final SmartRefreshLayout refreshDataLongYou;

  @NonNull
  public final PageLoadingView rightLoadingView;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * is non-null.
   */
  private LongyouUserNameFmBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout integralLayout,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView longYouIntegralRv,
      @NonNull RecyclerView longYouUserMesRv, @NonNull RecyclerView longYouUserRv,
      @NonNull FrameLayout lyhFm, @NonNull SmartRefreshLayout refreshData,
      @NonNull SmartRefreshLayout refreshDataLongYou, @NonNull PageLoadingView rightLoadingView) {
    this.rootView = rootView;
    this.integralLayout = integralLayout;
    this.loadingView = loadingView;
    this.longYouIntegralRv = longYouIntegralRv;
    this.longYouUserMesRv = longYouUserMesRv;
    this.longYouUserRv = longYouUserRv;
    this.lyhFm = lyhFm;
    this.refreshData = refreshData;
    this.refreshDataLongYou = refreshDataLongYou;
    this.rightLoadingView = rightLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongyouUserNameFmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongyouUserNameFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes produce matching LayoutParams.
    // Attachment is always false here and done by the addView below, so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.longyou_user_name_fm, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongyouUserNameFmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in field order, and a null result breaks out of this labeled block, skipping the
    // return. For example, if integral_layout is found but loading_view is not, id stays
    // R.id.loading_view and the later ids are never checked.
    missingId: {
      id = R.id.integral_layout;
      LinearLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.long_you_integral_rv;
      RecyclerView longYouIntegralRv = ViewBindings.findChildViewById(rootView, id);
      if (longYouIntegralRv == null) {
        break missingId;
      }

      id = R.id.long_you_user_mes_rv;
      RecyclerView longYouUserMesRv = ViewBindings.findChildViewById(rootView, id);
      if (longYouUserMesRv == null) {
        break missingId;
      }

      id = R.id.long_you_user_rv;
      RecyclerView longYouUserRv = ViewBindings.findChildViewById(rootView, id);
      if (longYouUserRv == null) {
        break missingId;
      }

      id = R.id.lyh_fm;
      FrameLayout lyhFm = ViewBindings.findChildViewById(rootView, id);
      if (lyhFm == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.refresh_data_long_you;
      SmartRefreshLayout refreshDataLongYou = ViewBindings.findChildViewById(rootView, id);
      if (refreshDataLongYou == null) {
        break missingId;
      }

      id = R.id.right_loading_view;
      PageLoadingView rightLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (rightLoadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. Each child is
      // likewise cast to its declared type when assigned from findChildViewById.
      return new LongyouUserNameFmBinding((FrameLayout) rootView, integralLayout, loadingView,
          longYouIntegralRv, longYouUserMesRv, longYouUserRv, lyhFm, refreshData,
          refreshDataLongYou, rightLoadingView);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
