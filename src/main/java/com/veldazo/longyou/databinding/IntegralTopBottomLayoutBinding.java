/*
 * Binds the integral_top_bottom_layout layout, a LinearLayoutCompat root holding two TextViews,
 * into an object with a field for each. inflate builds the tree, and bind finds the bottom
 * TextView before the top one. bind constructs the binding only when both are present, and
 * otherwise throws with the first missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class IntegralTopBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView integralBottomTv;

  @NonNull
  public final TextView integralTopTv;

  private IntegralTopBottomLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView integralBottomTv, @NonNull TextView integralTopTv) {
    this.rootView = rootView;
    this.integralBottomTv = integralBottomTv;
    this.integralTopTv = integralTopTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, so a container must supply them when it adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's LayoutParams type. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.integral_top_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralTopBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // integral_bottom_tv is checked before integral_top_tv, so when neither exists the exception
    // names integral_bottom_tv.
    missingId: {
      id = R.id.integral_bottom_tv;
      TextView integralBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (integralBottomTv == null) {
        break missingId;
      }

      id = R.id.integral_top_tv;
      TextView integralTopTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTopTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, and other root types throw ClassCastException here.
      return new IntegralTopBottomLayoutBinding((LinearLayoutCompat) rootView, integralBottomTv,
          integralTopTv);
    }
    // The int id is turned into its resource name, for example one ending in id/integral_top_tv,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
