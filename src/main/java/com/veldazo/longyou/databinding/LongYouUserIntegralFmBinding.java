/*
 * Binds long_you_user_integral_fm, a LinearLayout holding a RecyclerView and a SmartRefreshLayout,
 * giving callers typed references to both. bind requires both ids to resolve under the root, in
 * the order long_you_integral_rv then refresh_data, and otherwise throws with the missing name;
 * inflate creates the tree and defers to bind.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;

public final class LongYouUserIntegralFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView longYouIntegralRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  /**
   * Reached only from bind once both lookups returned views.
   */
  private LongYouUserIntegralFmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView longYouIntegralRv, @NonNull SmartRefreshLayout refreshData) {
    this.rootView = rootView;
    this.longYouIntegralRv = longYouIntegralRv;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongYouUserIntegralFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongYouUserIntegralFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // the optional addView afterwards keeps the returned view the root that bind casts.
    View root = inflater.inflate(R.layout.long_you_user_integral_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongYouUserIntegralFmBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.long_you_integral_rv;
      // The lookup is by id alone and searches below the root, so the two views need not be direct
      // children of the LinearLayout.
      RecyclerView longYouIntegralRv = ViewBindings.findChildViewById(rootView, id);
      if (longYouIntegralRv == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      return new LongYouUserIntegralFmBinding((LinearLayout) rootView, longYouIntegralRv,
          refreshData);
    }
    // E.g. if refresh_data is absent, id is R.id.refresh_data and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
