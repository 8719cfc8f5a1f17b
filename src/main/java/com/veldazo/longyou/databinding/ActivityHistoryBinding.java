/*
 * Binds the activity_history layout: an edit field, a list, a PageLoadingView, a
 * SmartRefreshLayout and the top_view header. inflate creates the tree and passes it to bind,
 * which checks the ids in order and wraps the header in a BaseTopNavBinding. It returns a binding
 * only when all five views were found, and otherwise throws with the first missing id's name.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

/**
 * Holds only view references, all set once by the private constructor, which bind alone calls.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText historyEd;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText historyEd,
      @NonNull RecyclerView historyRv, @NonNull PageLoadingView loadingView,
      @NonNull SmartRefreshLayout refreshData, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.historyEd = historyEd;
    this.historyRv = historyRv;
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
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires parent. The root is inflated unattached and then added, so
   * whenever parent is given its LayoutParams come from parent either way.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.history_ed;
      EditText historyEd = ViewBindings.findChildViewById(rootView, id);
      if (historyEd == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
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
      // Runs only after the top_view search succeeded; the header's fields come from this nested
      // binding, not from lookups in this method.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another class, even when every child was found.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, historyEd, historyRv,
          loadingView, refreshData, binding_topView);
    }
    // getResourceName yields package:type/entry, so a missing history_rv reads
    // com.veldazo.longyou:id/history_rv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
