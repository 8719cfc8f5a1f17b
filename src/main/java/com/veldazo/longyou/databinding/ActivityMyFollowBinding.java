/*
 * Binds the activity_my_follow layout, exposing a search field, a list, a sort label, tabs, a
 * loading view, a refresh container and a nested top-bar binding. inflate builds the tree and bind
 * resolves all seven children in one ordered pass. The first missing child aborts binding with an
 * exception that names its id, so no partly filled instance is ever returned. getRoot gives back
 * the ConstraintLayout that the tree starts from.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText followEd;

  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final TextView followSort;

  @NonNull
  public final TabLayout followTab;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityMyFollowBinding(@NonNull ConstraintLayout rootView, @NonNull EditText followEd,
      @NonNull RecyclerView followRv, @NonNull TextView followSort, @NonNull TabLayout followTab,
      @NonNull PageLoadingView loadingView, @NonNull SmartRefreshLayout refreshData,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.followEd = followEd;
    this.followRv = followRv;
    this.followSort = followSort;
    this.followTab = followTab;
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
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout-param creation here; adding to the parent happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in declaration order, and each overwrites id before it searches. When a
    // lookup returns null, the break leaves id pointing at that view, and the code after the block
    // reports it. Because the order is fixed, a tree missing both follow_tab and loading_view
    // reports follow_tab.
    missingId: {
      id = R.id.follow_ed;
      EditText followEd = ViewBindings.findChildViewById(rootView, id);
      if (followEd == null) {
        break missingId;
      }

      id = R.id.follow_rv;
      RecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.follow_sort;
      TextView followSort = ViewBindings.findChildViewById(rootView, id);
      if (followSort == null) {
        break missingId;
      }

      id = R.id.follow_tab;
      TabLayout followTab = ViewBindings.findChildViewById(rootView, id);
      if (followTab == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // PageLoadingView and SmartRefreshLayout are typed results. A view found under these ids
      // must be of those classes or assignable to them, or the assignment fails with
      // ClassCastException.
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
      // topView is checked last and only then wrapped by BaseTopNavBinding.bind. A failure inside
      // that call surfaces from there rather than from the missing-id path.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // All seven references are known non-null at this point. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityMyFollowBinding((ConstraintLayout) rootView, followEd, followRv,
          followSort, followTab, loadingView, refreshData, binding_topView);
    }
    // The leftover id is turned into a name such as package:id/refresh_data, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
