/*
 * Holds typed references to the lyh_news_fm layout: a FrameLayout root containing a
 * PageLoadingView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the three children by id and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class LyhNewsFmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView lyhNewsRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  private LyhNewsFmBinding(@NonNull FrameLayout rootView, @NonNull PageLoadingView loadingView,
      @NonNull RecyclerView lyhNewsRv, @NonNull SmartRefreshLayout refreshData) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.lyhNewsRv = lyhNewsRv;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyhNewsFmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyhNewsFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater always returns the layout root
    // itself, whatever parent is given.
    View root = inflater.inflate(R.layout.lyh_news_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyhNewsFmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loading_view, lyh_news_rv, refresh_data, and a null result breaks
    // out with id still set to that lookup's id.
    missingId: {
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lyh_news_rv;
      RecyclerView lyhNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (lyhNewsRv == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound root is not a FrameLayout.
      return new LyhNewsFmBinding((FrameLayout) rootView, loadingView, lyhNewsRv, refreshData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
