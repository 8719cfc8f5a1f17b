/*
 * Holds typed references to a screen section with a loading view, a refresh container and a list,
 * all below a ConstraintLayout root. Inflation goes through the three-argument inflate, which
 * inflates detached, adds the root to the parent when asked, and calls bind. bind resolves the
 * three children by ID in a fixed order and throws as soon as one cannot be found, so a returned
 * binding has all its fields set.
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
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class MySendIdeaFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView rv;

  private MySendIdeaFmBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageLoadingView loadingView, @NonNull SmartRefreshLayout refreshData,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySendIdeaFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySendIdeaFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the actual attach happens through
    // addView, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.my_send_idea_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySendIdeaFmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups search below rootView, so loading_view, refresh_data and rv must all be
      // descendants of the root, not the root itself.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MySendIdeaFmBinding((ConstraintLayout) rootView, loadingView, refreshData, rv);
    }
    // id keeps the last ID assigned, which is the one whose lookup returned null; with the loading
    // view and refresh container present but no list, the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
