/*
 * Wraps a layout whose root is a LinearLayoutCompat, holding a top row with finishBtn, pageTitle,
 * searchEd and serachBtn, plus a loading view and an rv list inside a SmartRefreshLayout. The
 * inflate overloads build the tree and pass its root to bind. bind resolves all eight required
 * children in a fixed order and builds an immutable holder of references. If a child is missing it
 * throws, naming the first missing one.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.EditTextWithClear;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityHuaTiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView finishBtn;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditTextWithClear searchEd;

  @NonNull
  public final TextView serachBtn;

  @NonNull
  public final LinearLayout topView;

  private ActivityHuaTiBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView finishBtn,
      @NonNull PageLoadingView loadingView, @NonNull TextView pageTitle,
      @NonNull SmartRefreshLayout refreshData, @NonNull RecyclerView rv,
      @NonNull EditTextWithClear searchEd, @NonNull TextView serachBtn,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.loadingView = loadingView;
    this.pageTitle = pageTitle;
    this.refreshData = refreshData;
    this.rv = rv;
    this.searchEd = searchEd;
    this.serachBtn = serachBtn;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaTiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the
    // returned root is not attached anywhere. The caller has to place it, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root, which is what bind expects.
    // Attaching separately afterwards keeps that true in both cases, but parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hua_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaTiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves the block through break, skipping the constructor, with id
    // set to the view that could not be found.
    missingId: {
      id = R.id.finish_btn;
      ImageView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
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
      EditTextWithClear searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.serach_btn;
      TextView serachBtn = ViewBindings.findChildViewById(rootView, id);
      if (serachBtn == null) {
        break missingId;
      }

      // top_view is resolved as a plain LinearLayout here, so it is stored directly and no nested
      // binding is created for it.
      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; a different root element
      // throws ClassCastException.
      return new ActivityHuaTiBinding((LinearLayoutCompat) rootView, finishBtn, loadingView,
          pageTitle, refreshData, rv, searchEd, serachBtn, topView);
    }
    // For example, if search_ed is missing, the five lookups before it succeed and the search_ed
    // check breaks out. getResourceName then gives a name ending in id/search_ed, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
