/*
 * Binds the this_send_fm layout, turning the root SmartRefreshLayout, a PageLoadingView and a
 * RecyclerView into final fields. Both inflate overloads end in bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up each child by id in a fixed order and throws on the
 * first one that is missing, so no binding exists with a null field.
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

public final class ThisSendFmBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final PageLoadingView loadingView;

  /**
   * refreshData is the root itself. bind casts rootView rather than searching for a child, so this
   * field and getRoot() return the same layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView rv;

  private ThisSendFmBinding(@NonNull SmartRefreshLayout rootView, @NonNull PageLoadingView loadingView,
      @NonNull SmartRefreshLayout refreshData, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThisSendFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThisSendFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.this_send_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThisSendFmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      SmartRefreshLayout refreshData = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ThisSendFmBinding((SmartRefreshLayout) rootView, loadingView, refreshData, rv);
    }
    // Reached only by a break. id then holds the lookup that failed, e.g. R.id.rv when the loading
    // view was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
