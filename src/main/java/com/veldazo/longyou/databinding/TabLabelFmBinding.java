/*
 * Binds the tab_label_fm layout: a NestedScrollableHost root holding a MyLabelTabLayout and a
 * ViewPager2. bind finds the tab strip first and the pager second, throwing a NullPointerException
 * that names the first id it cannot find, then casts the root. Nothing here links the tab layout
 * to the pager; the binding only hands out both views.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.MyLabelTabLayout;
import com.veldazo.longyou.view_utils.NestedScrollableHost;

public final class TabLabelFmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final MyLabelTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private TabLabelFmBinding(@NonNull NestedScrollableHost rootView,
      @NonNull MyLabelTabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLabelFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLabelFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, the addView below needs it
    // non-null.
    View root = inflater.inflate(R.layout.tab_label_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLabelFmBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With tab missing, vp is never searched and the message
    // names tab.
    missingId: {
      id = R.id.tab;
      MyLabelTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollableHost, otherwise it throws
      // ClassCastException.
      return new TabLabelFmBinding((NestedScrollableHost) rootView, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
