/*
 * Binds the integral_rv_item layout, a ConstraintLayout root with three TextViews, into an object
 * holding one field per TextView. inflate creates the tree, and bind resolves each TextView by id
 * in a fixed order. bind then builds the binding, or throws once a lookup comes back null.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class IntegralRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final TextView integralTime;

  @NonNull
  public final TextView integralTitle;

  private IntegralRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integralNum, @NonNull TextView integralTime,
      @NonNull TextView integralTitle) {
    this.rootView = rootView;
    this.integralNum = integralNum;
    this.integralTime = integralTime;
    this.integralTitle = integralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached with no parent-derived LayoutParams, so its layout_*
    // attributes apply only after a container adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, and attaching is done by hand. That requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.integral_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run integral_num, integral_time, integral_title. If integral_time and integral_title
    // are both absent, the message names integral_time, since the block exits at the first null.
    missingId: {
      id = R.id.integral_num;
      TextView integralNum = ViewBindings.findChildViewById(rootView, id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.integral_time;
      TextView integralTime = ViewBindings.findChildViewById(rootView, id);
      if (integralTime == null) {
        break missingId;
      }

      id = R.id.integral_title;
      TextView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and any other type throws ClassCastException
      // instead of the missing-view exception.
      return new IntegralRvItemBinding((ConstraintLayout) rootView, integralNum, integralTime,
          integralTitle);
    }
    // The message carries the resource name, such as one ending in id/integral_num, resolved from
    // the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
