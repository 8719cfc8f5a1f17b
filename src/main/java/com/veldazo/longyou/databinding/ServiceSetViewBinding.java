/*
 * Binds one service_set_view layout and exposes its six required children: three TextViews, an
 * ImageView, a SwitchCompat and a plain View, under a ConstraintLayout root. bind tries the ids in
 * a fixed order and returns a binding only when all are present; the first missing id is reported
 * by resource name in a NullPointerException. The two inflate methods differ only in whether a
 * parent is supplied and whether the root is then added to it.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ServiceSetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTipStr;

  @NonNull
  public final TextView rightNexStr;

  @NonNull
  public final ImageView rightNextIcon;

  @NonNull
  public final TextView rightStr;

  @NonNull
  public final SwitchCompat rightSwitchBtn;

  /**
   * Typed as plain View, so any view class at service_set_line is accepted and the field offers
   * only View methods.
   */
  @NonNull
  public final View serviceSetLine;

  private ServiceSetViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftTipStr,
      @NonNull TextView rightNexStr, @NonNull ImageView rightNextIcon, @NonNull TextView rightStr,
      @NonNull SwitchCompat rightSwitchBtn, @NonNull View serviceSetLine) {
    this.rootView = rootView;
    this.leftTipStr = leftTipStr;
    this.rightNexStr = rightNexStr;
    this.rightNextIcon = rightNextIcon;
    this.rightStr = rightStr;
    this.rightSwitchBtn = rightSwitchBtn;
    this.serviceSetLine = serviceSetLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is returned detached and without layout parameters taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so root is the inflated layout's own top view
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.service_set_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.left_tip_str;
      TextView leftTipStr = ViewBindings.findChildViewById(rootView, id);
      if (leftTipStr == null) {
        break missingId;
      }

      // right_nex_str and right_next_icon are separate ids, each checked on its own; if either is
      // absent, bind stops and the message names that id.
      id = R.id.right_nex_str;
      TextView rightNexStr = ViewBindings.findChildViewById(rootView, id);
      if (rightNexStr == null) {
        break missingId;
      }

      id = R.id.right_next_icon;
      ImageView rightNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightNextIcon == null) {
        break missingId;
      }

      id = R.id.right_str;
      TextView rightStr = ViewBindings.findChildViewById(rootView, id);
      if (rightStr == null) {
        break missingId;
      }

      id = R.id.right_switch_btn;
      SwitchCompat rightSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitchBtn == null) {
        break missingId;
      }

      id = R.id.service_set_line;
      View serviceSetLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceSetLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type gets past all
      // six lookups and then throws ClassCastException.
      return new ServiceSetViewBinding((ConstraintLayout) rootView, leftTipStr, rightNexStr,
          rightNextIcon, rightStr, rightSwitchBtn, serviceSetLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
