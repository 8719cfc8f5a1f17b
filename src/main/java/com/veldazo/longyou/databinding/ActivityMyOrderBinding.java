/*
 * Binds the activity_my_order layout, whose LinearLayout root holds a loading view, a list, a
 * refresh container and a nested top-bar binding. inflate produces the tree from the layout and
 * passes it to bind. bind resolves the four children in a fixed order and builds the instance only
 * when all are present. A missing child ends binding with an exception naming the first absent id.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView orderRv,
      @NonNull SmartRefreshLayout refreshData, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.orderRv = orderRv;
    this.refreshData = refreshData;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root but is not attached to here. This keeps
    // the later addView as the single place where attaching happens.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id first, so the break carries the failing id out of the block. The
    // order loading_view, order_rv, refresh_data, top_view decides which id is named when more
    // than one is absent.
    missingId: {
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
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
      // The top_view child is passed to BaseTopNavBinding.bind, and the resulting nested binding
      // is stored instead of the raw view.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The constructor is reached only when every lookup succeeded. The cast requires a
      // LinearLayout root, or ClassCastException is thrown.
      return new ActivityMyOrderBinding((LinearLayout) rootView, loadingView, orderRv, refreshData,
          binding_topView);
    }
    // Converts the failing id to its resource name, for example package:id/order_rv, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
