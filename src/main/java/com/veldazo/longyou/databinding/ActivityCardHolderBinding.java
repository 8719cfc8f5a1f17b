/*
 * Gives typed access to the activity_card_holder layout: a TabLayout, a ViewPager2 and an included
 * top bar held as a nested BaseTopNavBinding. Both inflate overloads build the tree and send the
 * root to bind, which resolves all three children by ID and then calls the private constructor.
 * getRoot exposes the root as a LinearLayoutCompat.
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

public final class ActivityCardHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout cardHolderTab;

  @NonNull
  public final ViewPager2 cardHolderVp;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityCardHolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout cardHolderTab, @NonNull ViewPager2 cardHolderVp,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.cardHolderTab = cardHolderTab;
    this.cardHolderVp = cardHolderVp;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent. The inflater itself never
    // attaches, so a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // The order is card_holder_tab, card_holder_vp, top_view. With the tab found and the pager
    // missing, id holds R.id.card_holder_vp at the break and the message names it.
    missingId: {
      id = R.id.card_holder_tab;
      TabLayout cardHolderTab = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderTab == null) {
        break missingId;
      }

      id = R.id.card_holder_vp;
      ViewPager2 cardHolderVp = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderVp == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The cast to LinearLayoutCompat comes after all lookups, so a wrong root type surfaces here
      // as ClassCastException.
      return new ActivityCardHolderBinding((LinearLayoutCompat) rootView, cardHolderTab,
          cardHolderVp, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
