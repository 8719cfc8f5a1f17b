/*
 * Binds the steel_ring_child_fm_layout layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. bind looks up only the RecyclerView by id. The refreshData field is the root cast
 * again, so getRoot and refreshData return the same object.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;

public final class SteelRingChildFmLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  private SteelRingChildFmLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout refreshData) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SteelRingChildFmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteelRingChildFmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.steel_ring_child_fm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteelRingChildFmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only child_rv can trigger the break; refreshData is the root itself, so it needs no lookup.
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      // If the root is not a SmartRefreshLayout, this cast throws ClassCastException after the
      // RecyclerView has been found.
      SmartRefreshLayout refreshData = (SmartRefreshLayout) rootView;

      return new SteelRingChildFmLayoutBinding((SmartRefreshLayout) rootView, childRv,
          refreshData);
    }
    // Reached only when child_rv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
