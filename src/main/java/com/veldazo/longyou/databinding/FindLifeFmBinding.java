/*
 * Binds the find_life_fm layout, rooted in a CoordinatorLayout, and exposes seven required child
 * views: an app bar, a pager with a dot row, a bottom tab strip with a list, and a text view with
 * a line view. inflate builds the view tree and hands it to bind. bind looks the children up in a
 * fixed order and either returns a fully populated binding or throws naming the first absent id.
 * Callers read the final public fields after construction, and nothing is re-resolved later.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;

public final class FindLifeFmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addTabData;

  @NonNull
  public final View addTabDataLine;

  @NonNull
  public final RecyclerView lifeBottomRv;

  @NonNull
  public final TabLayout lifeBottomTab;

  @NonNull
  public final LinearLayout lifeLlDot;

  @NonNull
  public final ViewPager lifeVp;

  @NonNull
  public final AppBarLayout topView;

  /**
   * Receives already-resolved views only. The constructor is private and bind is its only caller,
   * so every argument is non-null when it runs.
   */
  private FindLifeFmBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addTabData,
      @NonNull View addTabDataLine, @NonNull RecyclerView lifeBottomRv,
      @NonNull TabLayout lifeBottomTab, @NonNull LinearLayout lifeLlDot, @NonNull ViewPager lifeVp,
      @NonNull AppBarLayout topView) {
    this.rootView = rootView;
    this.addTabData = addTabData;
    this.addTabDataLine = addTabDataLine;
    this.lifeBottomRv = lifeBottomRv;
    this.lifeBottomTab = lifeBottomTab;
    this.lifeLlDot = lifeLlDot;
    this.lifeVp = lifeVp;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindLifeFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLifeFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attaching stays false. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.find_life_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLifeFmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_tab_data;
      TextView addTabData = ViewBindings.findChildViewById(rootView, id);
      if (addTabData == null) {
        break missingId;
      }

      id = R.id.add_tab_data_line;
      // Declared as plain View, so a view of any type carrying this id satisfies the lookup.
      View addTabDataLine = ViewBindings.findChildViewById(rootView, id);
      if (addTabDataLine == null) {
        break missingId;
      }

      id = R.id.life_bottom_rv;
      RecyclerView lifeBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (lifeBottomRv == null) {
        break missingId;
      }

      id = R.id.life_bottom_tab;
      TabLayout lifeBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (lifeBottomTab == null) {
        break missingId;
      }

      id = R.id.life_ll_dot;
      LinearLayout lifeLlDot = ViewBindings.findChildViewById(rootView, id);
      if (lifeLlDot == null) {
        break missingId;
      }

      id = R.id.life_vp;
      ViewPager lifeVp = ViewBindings.findChildViewById(rootView, id);
      if (lifeVp == null) {
        break missingId;
      }

      id = R.id.top_view;
      AppBarLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Otherwise ClassCastException
      // is thrown, even after all lookups have succeeded.
      return new FindLifeFmBinding((CoordinatorLayout) rootView, addTabData, addTabDataLine,
          lifeBottomRv, lifeBottomTab, lifeLlDot, lifeVp, topView);
    }
    // id still holds the last attempted lookup. If lifeVp is missing, the message names life_vp
    // even though the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
