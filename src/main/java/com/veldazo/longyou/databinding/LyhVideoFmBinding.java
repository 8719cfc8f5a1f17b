/*
 * Holds typed references to the lyh_video_fm layout: a FrameLayout root with a PageLoadingView, a
 * RecyclerView and a SmartRefreshLayout. It looks up the same three ids as LyhNewsFmBinding, so
 * both bindings have the same shape over different layout resources. inflate always ends in bind,
 * which fails with the name of the first child id it cannot find.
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

public final class LyhVideoFmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageLoadingView loadingView;

  /**
   * Bound to R.id.lyh_news_rv inside lyh_video_fm, so that id must exist in this layout too.
   */
  @NonNull
  public final RecyclerView lyhNewsRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  private LyhVideoFmBinding(@NonNull FrameLayout rootView, @NonNull PageLoadingView loadingView,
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
  public static LyhVideoFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyhVideoFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent is honored by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lyh_video_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyhVideoFmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id left at the missing view's id; for
    // example, a missing refresh_data reports R.id.refresh_data after the first two lookups
    // succeed.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LyhVideoFmBinding((FrameLayout) rootView, loadingView, lyhNewsRv, refreshData);
    }
    // Only reached after a break, so id is always the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
