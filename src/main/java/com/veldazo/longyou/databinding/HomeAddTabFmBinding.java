/*
 * Binds the home_add_tab_fm layout, a NestedScrollableHost root holding a TabLayout, a ViewPager2
 * and an ImageView, to typed fields. Both inflate overloads end in bind, which checks the three
 * children in order and throws on the first missing one.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.NestedScrollableHost;

public final class HomeAddTabFmBinding implements ViewBinding {
  /**
   * The inflated root handed back by getRoot; it is not looked up by ID.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final TabLayout addTab;

  @NonNull
  public final ViewPager2 addVp;

  @NonNull
  public final ImageView gengDuoImg;

  private HomeAddTabFmBinding(@NonNull NestedScrollableHost rootView, @NonNull TabLayout addTab,
      @NonNull ViewPager2 addVp, @NonNull ImageView gengDuoImg) {
    this.rootView = rootView;
    this.addTab = addTab;
    this.addVp = addVp;
    this.gengDuoImg = gengDuoImg;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddTabFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddTabFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent here only supplies layout params, because attaching happens below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_add_tab_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddTabFmBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves the missing view's ID for the error. If
    // add_tab and add_vp are found but geng_duo_img is not, the message names geng_duo_img.
    missingId: {
      id = R.id.add_tab;
      TabLayout addTab = ViewBindings.findChildViewById(rootView, id);
      if (addTab == null) {
        break missingId;
      }

      id = R.id.add_vp;
      ViewPager2 addVp = ViewBindings.findChildViewById(rootView, id);
      if (addVp == null) {
        break missingId;
      }

      id = R.id.geng_duo_img;
      ImageView gengDuoImg = ViewBindings.findChildViewById(rootView, id);
      if (gengDuoImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollableHost; any other root type throws
      // ClassCastException.
      return new HomeAddTabFmBinding((NestedScrollableHost) rootView, addTab, addVp, gengDuoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
