/*
 * Binds the base_page_rv layout, whose root is a SmartRefreshLayout wrapping a RecyclerView and a
 * PageLoadingView. inflate passes the tree to bind, which requires both children. The root is
 * exposed twice, through getRoot and through refreshData, and both refer to the same object.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class BasePageRvBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView baseRv;

  @NonNull
  public final PageLoadingView loadingView;

  /**
   * The same object that getRoot returns, given a name so callers can drive refresh on it
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  private BasePageRvBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView baseRv,
      @NonNull PageLoadingView loadingView, @NonNull SmartRefreshLayout refreshData) {
    this.rootView = rootView;
    this.baseRv = baseRv;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePageRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the SmartRefreshLayout root itself, which bind relies on for its casts; attaching to
    // parent is done below only when requested.
    View root = inflater.inflate(R.layout.base_page_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePageRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.base_rv;
      RecyclerView baseRv = ViewBindings.findChildViewById(rootView, id);
      if (baseRv == null) {
        break missingId;
      }

      // Checked after base_rv, so when both children are absent the error names base_rv.
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Needs no lookup because the layout root is the refresh layout; the cast fails if the root
      // has another type.
      SmartRefreshLayout refreshData = (SmartRefreshLayout) rootView;

      return new BasePageRvBinding((SmartRefreshLayout) rootView, baseRv, loadingView,
          refreshData);
    }
    // Only a failed child lookup reaches this point; a wrong root type fails earlier with a
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
