/*
 * Holds typed references to the recommend_fm layout: a ConstraintLayout root, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads create the view tree and delegate to bind, which
 * requires both children and otherwise throws a NullPointerException with the first missing ID's
 * resource name.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;

public final class RecommendFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendRv;

  /**
   * The refresh layout and the list are each found by their own ID, so the binding does not depend
   * on one being nested inside the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  private RecommendFmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recommendRv, @NonNull SmartRefreshLayout refreshData) {
    this.rootView = rootView;
    this.recommendRv = recommendRv;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFmBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: recommend_rv is checked first, so if both are missing
    // the exception names recommend_rv.
    missingId: {
      id = R.id.recommend_rv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new RecommendFmBinding((ConstraintLayout) rootView, recommendRv, refreshData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
