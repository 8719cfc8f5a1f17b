/*
 * Binds a ConstraintLayout screen holding a sort button, a tab strip, a ViewPager2, a container
 * layout and an included top section. The included section is not exposed as a view but as its own
 * FmTopViewBinding, built by passing the found view to that class's bind. Five lookups run in
 * order; the first failure throws naming that id, otherwise all fields are filled.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;

public final class MediumFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediumSortBtn;

  @NonNull
  public final TabLayout mediumTabLayout;

  @NonNull
  public final ViewPager2 mediumVp;

  @NonNull
  public final LinearLayout topTabLayout;

  /**
   * This field holds the nested binding for the included layout; its root view is reached through
   * topView.getRoot().
   */
  @NonNull
  public final FmTopViewBinding topView;

  private MediumFmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mediumSortBtn,
      @NonNull TabLayout mediumTabLayout, @NonNull ViewPager2 mediumVp,
      @NonNull LinearLayout topTabLayout, @NonNull FmTopViewBinding topView) {
    this.rootView = rootView;
    this.mediumSortBtn = mediumSortBtn;
    this.mediumTabLayout = mediumTabLayout;
    this.mediumVp = mediumVp;
    this.topTabLayout = topTabLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent only for layout params, and the attach step that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.medium_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumFmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run medium_sort_btn, medium_tab_layout, medium_vp, top_tab_layout, top_view. If
    // medium_vp is missing, the message names medium_vp and the last two are never searched.
    missingId: {
      id = R.id.medium_sort_btn;
      ImageView mediumSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediumSortBtn == null) {
        break missingId;
      }

      id = R.id.medium_tab_layout;
      TabLayout mediumTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumTabLayout == null) {
        break missingId;
      }

      id = R.id.medium_vp;
      ViewPager2 mediumVp = ViewBindings.findChildViewById(rootView, id);
      if (mediumVp == null) {
        break missingId;
      }

      id = R.id.top_tab_layout;
      LinearLayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      // top_view is fetched as a plain View because only its existence is checked here; its own
      // children are resolved by the nested binding below.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Any failure while binding the included layout's children comes from FmTopViewBinding.bind,
      // not from this method's missing-id message.
      FmTopViewBinding topViewBinding = FmTopViewBinding.bind(topView);

      return new MediumFmBinding((ConstraintLayout) rootView, mediumSortBtn, mediumTabLayout,
          mediumVp, topTabLayout, topViewBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
