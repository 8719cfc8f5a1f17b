/*
 * Gives typed access to the activity_classification_details layout: a PageLoadingView, a
 * SmartRefreshLayout, a RecyclerView and an included top bar held as a nested BaseTopNavBinding.
 * The inflate overloads build the tree and hand the root to bind. bind resolves all four children
 * by ID in a fixed order and only then calls the private constructor. getRoot exposes the root
 * LinearLayoutCompat.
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

public final class ActivityClassificationDetailsBinding implements ViewBinding {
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

  private ActivityClassificationDetailsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attaching is done by addView, so a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_classification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // The order is loading_view, refresh_data, rv, top_view. With the first two found and rv
    // absent, id equals R.id.rv at the break, so the exception names rv.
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
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // A root that is not a LinearLayoutCompat fails this cast after all lookups have passed.
      return new ActivityClassificationDetailsBinding((LinearLayoutCompat) rootView, loadingView,
          refreshData, rv, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
