/*
 * Holds typed references to the loading view, the list and the refresh container inside the
 * my_like_fm_view layout, whose root is a LinearLayout. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then hand it to bind. bind finds the three
 * views by ID in declaration order and throws a NullPointerException naming the first ID it cannot
 * find, so a returned binding never holds a null field.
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

public final class MyLikeFmViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView obtainHelpRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  private MyLikeFmViewBinding(@NonNull LinearLayout rootView, @NonNull PageLoadingView loadingView,
      @NonNull RecyclerView obtainHelpRv, @NonNull SmartRefreshLayout refreshData) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.obtainHelpRv = obtainHelpRv;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLikeFmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no parent-derived layout params; the caller must size it when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLikeFmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result, which bind
    // casts to LinearLayout; the parent is only used for layout params.
    View root = inflater.inflate(R.layout.my_like_fm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLikeFmViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.loading_view;
      // findChildViewById searches beneath rootView, so each of these views must be a descendant;
      // a view placed as the root itself would not be found.
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.obtain_help_rv;
      RecyclerView obtainHelpRv = ViewBindings.findChildViewById(rootView, id);
      if (obtainHelpRv == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MyLikeFmViewBinding((LinearLayout) rootView, loadingView, obtainHelpRv,
          refreshData);
    }
    // Because id is reassigned just before each lookup, it names the failed one; a missing list
    // gives obtain_help_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
