/*
 * Binds the activity_user_list_detaisl layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and an included top navigation layout. inflate creates the tree, and bind looks up
 * the three children in order, throwing on the first one absent. It then builds the binding with
 * the include wrapped as a BaseTopNavBinding.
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

public final class ActivityUserListDetaislBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at refresh_data must be a SmartRefreshLayout or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityUserListDetaislBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshData, @NonNull RecyclerView rv,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.refreshData = refreshData;
    this.rv = rv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListDetaislBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListDetaislBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root itself; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_list_detaisl, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListDetaislBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // If refresh_data is missing, the lookup never reaches rv or top_view, and the message names
      // refresh_data.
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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUserListDetaislBinding((LinearLayout) rootView, refreshData, rv,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
