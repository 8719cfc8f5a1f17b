/*
 * Wraps the recommend_video_rv layout, whose root is itself a RecyclerView, so there are no child
 * lookups. bind checks for null, casts the root and stores the same object in both rootView and
 * recommendVideoRv.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class RecommendVideoRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recommendVideoRv;

  private RecommendVideoRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recommendVideoRv) {
    this.rootView = rootView;
    this.recommendVideoRv = recommendVideoRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendVideoRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendVideoRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.recommend_video_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendVideoRvBinding bind(@NonNull View rootView) {
    // The explicit null guard gives an error message of rootView. The cast below throws
    // ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recommendVideoRv and getRoot return the same instance.
    RecyclerView recommendVideoRv = (RecyclerView) rootView;

    return new RecommendVideoRvBinding((RecyclerView) rootView, recommendVideoRv);
  }
}
