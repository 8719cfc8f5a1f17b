/*
 * Inflates or wraps the apps_list_view layout and keeps typed references to its ConstraintLayout
 * root and three children: a dot-row LinearLayout, a ViewPager and a NestedScrollableHost. Both
 * inflate overloads end in bind. bind resolves every child by id and only then calls the private
 * constructor, so a binding object exists only when all three children were found.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.NestedScrollableHost;

public final class AppsListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appListLlDot;

  @NonNull
  public final ViewPager appListVp;

  @NonNull
  public final NestedScrollableHost vpHost;

  private AppsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appListLlDot, @NonNull ViewPager appListVp,
      @NonNull NestedScrollableHost vpHost) {
    this.rootView = rootView;
    this.appListLlDot = appListLlDot;
    this.appListVp = appListVp;
    this.vpHost = vpHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while a
    // given parent still supplies layout parameters; attaching is done by hand below only when
    // asked.
    View root = inflater.inflate(R.layout.apps_list_view, parent, false);
    // A caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.app_list_ll_dot;
      LinearLayout appListLlDot = ViewBindings.findChildViewById(rootView, id);
      if (appListLlDot == null) {
        break missingId;
      }

      id = R.id.app_list_vp;
      ViewPager appListVp = ViewBindings.findChildViewById(rootView, id);
      if (appListVp == null) {
        break missingId;
      }

      id = R.id.vp_host;
      NestedScrollableHost vpHost = ViewBindings.findChildViewById(rootView, id);
      if (vpHost == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new AppsListViewBinding((ConstraintLayout) rootView, appListLlDot, appListVp, vpHost);
    }
    // Turns the numeric id left by the block into its package:id/name form, so a missing pager is
    // reported as app_list_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
