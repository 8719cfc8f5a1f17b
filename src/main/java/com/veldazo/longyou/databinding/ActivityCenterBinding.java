/*
 * Gives typed access to the activity_center layout: a RecyclerView, a SmartRefreshLayout and an
 * included top bar held as a nested BaseTopNavBinding. Inflation goes through bind, which resolves
 * the three children by ID and constructs the binding with the root cast to ConstraintLayout.
 * Because the constructor is private, instances exist only once every lookup has succeeded.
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

public final class ActivityCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView centerActivityRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView centerActivityRv, @NonNull SmartRefreshLayout refreshData,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.centerActivityRv = centerActivityRv;
    this.refreshData = refreshData;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the optional addView below does the
    // attaching. addView throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // The three lookups run center_activity_rv, refresh_data, top_view and stop at the first
    // missing one, leaving id on that ID.
    missingId: {
      id = R.id.center_activity_rv;
      RecyclerView centerActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (centerActivityRv == null) {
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

      // The root is cast last, and a root of another type fails with ClassCastException.
      return new ActivityCenterBinding((ConstraintLayout) rootView, centerActivityRv, refreshData,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
