/*
 * Gives typed access to the activity_collect layout: an EditText, a RecyclerView, a TextView, a
 * PageLoadingView, a SmartRefreshLayout and an included top bar held as a nested
 * BaseTopNavBinding. Both inflate overloads build the tree from that layout and pass the root to
 * bind. bind resolves all six children by ID and only then calls the private constructor, so each
 * public field is non-null in any instance.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText collectEd;

  @NonNull
  public final RecyclerView collectRv;

  @NonNull
  public final TextView collectSort;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView, @NonNull EditText collectEd,
      @NonNull RecyclerView collectRv, @NonNull TextView collectSort,
      @NonNull PageLoadingView loadingView, @NonNull SmartRefreshLayout refreshData,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.collectEd = collectEd;
    this.collectRv = collectRv;
    this.collectSort = collectSort;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // The six lookups run in order: collect_ed, collect_rv, collect_sort, loading_view,
    // refresh_data, top_view. If the first three succeed and loading_view is absent, the break
    // leaves id at R.id.loading_view and later views are not searched.
    missingId: {
      id = R.id.collect_ed;
      EditText collectEd = ViewBindings.findChildViewById(rootView, id);
      if (collectEd == null) {
        break missingId;
      }

      id = R.id.collect_rv;
      RecyclerView collectRv = ViewBindings.findChildViewById(rootView, id);
      if (collectRv == null) {
        break missingId;
      }

      id = R.id.collect_sort;
      TextView collectSort = ViewBindings.findChildViewById(rootView, id);
      if (collectSort == null) {
        break missingId;
      }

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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The root is cast to ConstraintLayout only after all six lookups, and another root type
      // throws ClassCastException here.
      return new ActivityCollectBinding((ConstraintLayout) rootView, collectEd, collectRv,
          collectSort, loadingView, refreshData, binding_topView);
    }
    // getResourceName turns the integer ID into its full resource name so the message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
