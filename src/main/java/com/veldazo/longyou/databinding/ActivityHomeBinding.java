/*
 * Binds the activity_home layout: a FrameLayout root holding the bottom_bar_rv list, the
 * bottom_nav_bj NavBarItemBj view and the fm_vp ViewPager2. inflate builds the tree and calls
 * bind, which checks the three ids in that order and either returns a binding or throws naming the
 * first one it could not find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.NavBarItemBj;

/**
 * Has no nested binding: every field is a view found directly under the root.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomBarRv;

  @NonNull
  public final NavBarItemBj bottomNavBj;

  @NonNull
  public final ViewPager2 fmVp;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bottomBarRv,
      @NonNull NavBarItemBj bottomNavBj, @NonNull ViewPager2 fmVp) {
    this.rootView = rootView;
    this.bottomBarRv = bottomBarRv;
    this.bottomNavBj = bottomNavBj;
    this.fmVp = fmVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With bottom_bar_rv present but both bottom_nav_bj and fm_vp absent, the message names
   * bottom_nav_bj, because checking stops at the first null.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_bar_rv;
      RecyclerView bottomBarRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRv == null) {
        break missingId;
      }

      id = R.id.bottom_nav_bj;
      NavBarItemBj bottomNavBj = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBj == null) {
        break missingId;
      }

      id = R.id.fm_vp;
      ViewPager2 fmVp = ViewBindings.findChildViewById(rootView, id);
      if (fmVp == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a root of another class throws ClassCastException
      // here after all three lookups succeeded.
      return new ActivityHomeBinding((FrameLayout) rootView, bottomBarRv, bottomNavBj, fmVp);
    }
    // id is left at the lookup that failed, which gives the readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
