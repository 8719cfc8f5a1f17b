/*
 * Binds the video_live_introduce_fm layout: a ConstraintLayout root holding a SmartRefreshLayout
 * and a RecyclerView. inflate builds the tree and passes its root to bind, which checks
 * refresh_data before rv. bind throws NullPointerException naming the first absent id, so a
 * returned binding never carries a null field.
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

public final class VideoLiveIntroduceFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView rv;

  private VideoLiveIntroduceFmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshData, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshData = refreshData;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveIntroduceFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveIntroduceFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is false so the inflater returns the
    // layout root that bind expects, and addView attaches it when requested. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_live_introduce_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveIntroduceFmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      // Reached only when refresh_data was found; if both ids are absent, only refresh_data is
      // reported.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new VideoLiveIntroduceFmBinding((ConstraintLayout) rootView, refreshData, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
