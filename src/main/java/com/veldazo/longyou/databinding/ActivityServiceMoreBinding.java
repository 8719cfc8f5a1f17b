/*
 * Binds the activity_service_more layout, rooted in a LinearLayout, to three named children and a
 * nested BaseTopNavBinding. bind finds loading_view, refresh_data, service_more_rv and top_view in
 * that order, throwing on the first that is absent, and only then builds the binding. refresh_data
 * is a SmartRefreshLayout from the com.scwang library, bound like any other view.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityServiceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageLoadingView loadingView;

  /**
   * Held as the concrete SmartRefreshLayout type, so a view with this id must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView serviceMoreRv;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityServiceMoreBinding(@NonNull LinearLayout rootView,
      @NonNull PageLoadingView loadingView, @NonNull SmartRefreshLayout refreshData,
      @NonNull RecyclerView serviceMoreRv, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
    this.serviceMoreRv = serviceMoreRv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_more, parent, false);
    // Attaching goes through addView rather than the inflater, and a true flag with a null parent
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceMoreBinding bind(@NonNull View rootView) {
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

      id = R.id.service_more_rv;
      RecyclerView serviceMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMoreRv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // top_view is checked for null first, so BaseTopNavBinding.bind only ever receives a view
      // that was found.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityServiceMoreBinding((LinearLayout) rootView, loadingView, refreshData,
          serviceMoreRv, binding_topView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
