/*
 * Inflates or binds the find_fm layout and keeps typed references to its tab strip and pager, so
 * callers skip repeated id lookups. Both inflate overloads funnel into bind. bind resolves each
 * required child and throws when one is absent, so a returned binding always has every field set.
 * The fields are final and are set once in the private constructor.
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

public final class FindFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout findTabLayout;

  @NonNull
  public final ViewPager2 findVp;

  private FindFmBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout findTabLayout,
      @NonNull ViewPager2 findVp) {
    this.rootView = rootView;
    this.findTabLayout = findTabLayout;
    this.findVp = findVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.find_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.find_tab_layout;
      TabLayout findTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (findTabLayout == null) {
        break missingId;
      }

      id = R.id.find_vp;
      ViewPager2 findVp = ViewBindings.findChildViewById(rootView, id);
      if (findVp == null) {
        break missingId;
      }

      return new FindFmBinding((LinearLayoutCompat) rootView, findTabLayout, findVp);
    }
    // getResourceName turns the failing id into a package:type/entry name, for example one ending
    // in id/find_vp when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
