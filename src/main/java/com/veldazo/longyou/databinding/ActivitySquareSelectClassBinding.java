/*
 * Gives typed access to the views of R.layout.activity_square_select_class: a PageLoadingView, a
 * RecyclerView and the nested binding of an included top bar, all under a LinearLayoutCompat root.
 * Both inflate methods end in bind, which looks up the three children in a fixed order and builds
 * the binding only if all are present.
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

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivitySquareSelectClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView selectClassRv;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivitySquareSelectClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView selectClassRv,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.selectClassRv = selectClassRv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always gets the inflated root. A
    // parent only lends it layout parameters.
    View root = inflater.inflate(R.layout.activity_square_select_class, parent, false);
    if (attachToParent) {
      // A null parent with a true attachToParent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareSelectClassBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.select_class_rv;
      // The RecyclerView is returned without an adapter from this code; the screen must attach one
      // before rows appear.
      RecyclerView selectClassRv = ViewBindings.findChildViewById(rootView, id);
      if (selectClassRv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The included top bar becomes a nested binding, built by BaseTopNavBinding.bind from the
      // view found under top_view.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The cast requires a LinearLayoutCompat as the layout's top element. Any other root type
      // throws a ClassCastException here, after all lookups have already succeeded.
      return new ActivitySquareSelectClassBinding((LinearLayoutCompat) rootView, loadingView,
          selectClassRv, binding_topView);
    }
    // For example, "com.veldazo.longyou:id/top_view" when only top_view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
