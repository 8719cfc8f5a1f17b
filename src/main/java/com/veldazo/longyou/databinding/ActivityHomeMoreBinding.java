/*
 * Wraps a layout whose root is a LinearLayoutCompat holding a loading view, a RecyclerView inside
 * a SmartRefreshLayout, and an included top bar. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child, wraps the top bar in its own binding,
 * and throws if any child is absent.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView moreRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityHomeMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView moreRv,
      @NonNull SmartRefreshLayout refreshData, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.moreRv = moreRv;
    this.refreshData = refreshData;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and the root is added by hand. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block before the constructor runs, and id still holds the
    // id that was not found. The checks run in a fixed order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.more_rv;
      RecyclerView moreRv = ViewBindings.findChildViewById(rootView, id);
      if (moreRv == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new ActivityHomeMoreBinding((LinearLayoutCompat) rootView, loadingView, moreRv,
          refreshData, binding_topView);
    }
    // For example, if more_rv is absent, the lookup for loading_view succeeds and the more_rv
    // check breaks out. The message then ends with the resource name, in package:id/more_rv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
