/*
 * Gives typed access to the activity_article_list layout: a LinearLayoutCompat root holding a
 * PageLoadingView, a SmartRefreshLayout, a RecyclerView and an included top bar. Both inflate
 * overloads end in bind, which looks up loading_view, refresh_data, rv and top_view in that order.
 * It builds the holder only when all four are present. A missing id turns into a
 * NullPointerException whose message carries that view's resource name.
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

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityArticleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PageLoadingView loadingView, @NonNull SmartRefreshLayout refreshData,
      @NonNull RecyclerView rv, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
    this.rv = rv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with the attach flag false, so parent contributes only layout params. The
    // manual addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The include's own binding is built last, after the three direct lookups succeed. The
      // resulting object, not the raw View, is what the topView field holds.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityArticleListBinding((LinearLayoutCompat) rootView, loadingView, refreshData,
          rv, binding_topView);
    }
    // Example: with refresh_data absent, id equals R.id.refresh_data at the break, and the message
    // ends in id/refresh_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
