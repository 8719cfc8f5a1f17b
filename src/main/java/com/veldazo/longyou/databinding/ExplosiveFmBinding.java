/*
 * Binds an inflated explosive_fm layout whose root is a LinearLayout, exposing a PageLoadingView,
 * a SmartRefreshLayout, a RecyclerView and an EditText. Both inflate overloads end in bind, which
 * finds these four by id below the root and either returns a full binding or throws naming the
 * first missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ExplosiveFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as PageLoadingView, so the view under loading_view must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PageLoadingView loadingView;

  /**
   * Looked up like any other view, with its type coming from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  /**
   * Found by the id rv at any depth under the root's children.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchEd;

  private ExplosiveFmBinding(@NonNull LinearLayout rootView, @NonNull PageLoadingView loadingView,
      @NonNull SmartRefreshLayout refreshData, @NonNull RecyclerView rv,
      @NonNull EditText searchEd) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshData = refreshData;
    this.rv = rv;
    this.searchEd = searchEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplosiveFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplosiveFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.explosive_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplosiveFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      // Cast to LinearLayout only here, after all four lookups have succeeded.
      return new ExplosiveFmBinding((LinearLayout) rootView, loadingView, refreshData, rv,
          searchEd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
