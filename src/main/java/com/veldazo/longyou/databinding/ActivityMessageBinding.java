/*
 * Wraps the activity_message layout so callers reach its tab strip, pager and top bar through
 * typed fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves each required child once and stores it. bind can also be called
 * directly on a tree inflated elsewhere. After construction every field is final and non-null, and
 * getRoot returns the same top-level view each time.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout msgTab;

  @NonNull
  public final ViewPager2 msgVp;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout msgTab,
      @NonNull ViewPager2 msgVp, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.msgTab = msgTab;
    this.msgVp = msgVp;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // stays false here and is done by addView below, so one path serves both the attached and the
    // detached case.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching. On any break, id therefore still names the view
    // that was not found. The order of the checks decides which name is reported when several
    // views are absent.
    missingId: {
      id = R.id.msg_tab;
      TabLayout msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
        break missingId;
      }

      id = R.id.msg_vp;
      ViewPager2 msgVp = ViewBindings.findChildViewById(rootView, id);
      if (msgVp == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The view found under top_view is wrapped by BaseTopNavBinding.bind, so the topView field
      // holds that nested binding rather than the raw view.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The cast expects the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityMessageBinding((LinearLayoutCompat) rootView, msgTab, msgVp,
          binding_topView);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/msg_tab, so
    // the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
