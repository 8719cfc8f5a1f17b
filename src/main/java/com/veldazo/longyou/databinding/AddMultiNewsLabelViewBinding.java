/*
 * Binds the add_multi_news_label_view layout, which holds a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate creates the tree, and bind looks up both children by id, returning a
 * binding or throwing with the name of the first missing one.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;

public final class AddMultiNewsLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newsTab;

  @NonNull
  public final ViewPager2 newsVp;

  private AddMultiNewsLabelViewBinding(@NonNull LinearLayout rootView, @NonNull TabLayout newsTab,
      @NonNull ViewPager2 newsVp) {
    this.rootView = rootView;
    this.newsTab = newsTab;
    this.newsVp = newsVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMultiNewsLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMultiNewsLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the addView below is the only attachment, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_multi_news_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMultiNewsLabelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before news_vp, so if both are missing the message names news_tab.
      id = R.id.news_tab;
      TabLayout newsTab = ViewBindings.findChildViewById(rootView, id);
      if (newsTab == null) {
        break missingId;
      }

      id = R.id.news_vp;
      ViewPager2 newsVp = ViewBindings.findChildViewById(rootView, id);
      if (newsVp == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new AddMultiNewsLabelViewBinding((LinearLayout) rootView, newsTab, newsVp);
    }
    // id still holds the failed lookup's id, since the block exits before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
