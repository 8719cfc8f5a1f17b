/*
 * Binds the life_squate_bottom_tab_view layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2. inflate creates the tree and calls bind. bind finds lifeTab first and lifeVp second,
 * and throws naming the first one that is absent.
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

public final class LifeSquateBottomTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout lifeTab;

  @NonNull
  public final ViewPager2 lifeVp;

  private LifeSquateBottomTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout lifeTab, @NonNull ViewPager2 lifeVp) {
    this.rootView = rootView;
    this.lifeTab = lifeTab;
    this.lifeVp = lifeVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeSquateBottomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeSquateBottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.life_squate_bottom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeSquateBottomTabViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If life_tab is missing, the break happens before life_vp is searched, so the message names
    // life_tab even when both views are gone.
    missingId: {
      id = R.id.life_tab;
      TabLayout lifeTab = ViewBindings.findChildViewById(rootView, id);
      if (lifeTab == null) {
        break missingId;
      }

      id = R.id.life_vp;
      ViewPager2 lifeVp = ViewBindings.findChildViewById(rootView, id);
      if (lifeVp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new LifeSquateBottomTabViewBinding((LinearLayout) rootView, lifeTab, lifeVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
