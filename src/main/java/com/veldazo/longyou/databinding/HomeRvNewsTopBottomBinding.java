/*
 * Binds a ConstraintLayout section made of a RecyclerView and a title TextView, using the ids
 * top_bottom_rv and top_title. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first absent id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeRvNewsTopBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView topBottomRv;

  @NonNull
  public final TextView topTitle;

  private HomeRvNewsTopBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView topBottomRv, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topBottomRv = topBottomRv;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsTopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsTopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here. addView runs only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.home_rv_news_top_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsTopBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_bottom_rv;
      RecyclerView topBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (topBottomRv == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both views are found, and a root of
      // another class would throw a ClassCastException here.
      return new HomeRvNewsTopBottomBinding((ConstraintLayout) rootView, topBottomRv, topTitle);
    }
    // Example: a root containing top_title but not top_bottom_rv fails on the first lookup. The
    // message then names id/top_bottom_rv, and top_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
