/*
 * Binds the float_btn_view layout, a ConstraintLayout holding a RelativeLayout container, a pager
 * and two text buttons. Both inflate overloads produce the tree and defer to bind. bind resolves
 * the four children in declaration order and throws a NullPointerException naming the first one
 * not found. Only a fully resolved set reaches the private constructor. Instances are immutable
 * holders, so a changed layout means changing bind and the constructor together.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldazo.longyou.R;

public final class FloatBtnViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout awqRlVpc;

  @NonNull
  public final TextView floatClosBtn;

  @NonNull
  public final TextView floatDialogOkBtn;

  @NonNull
  public final ViewPager2 floatDialogVp;

  private FloatBtnViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout awqRlVpc, @NonNull TextView floatClosBtn,
      @NonNull TextView floatDialogOkBtn, @NonNull ViewPager2 floatDialogVp) {
    this.rootView = rootView;
    this.awqRlVpc = awqRlVpc;
    this.floatClosBtn = floatClosBtn;
    this.floatDialogOkBtn = floatDialogOkBtn;
    this.floatDialogVp = floatDialogVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater only borrows parent for layout params. Attaching is
    // done by addView, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.float_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBtnViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order awq_rl_vpc, float_clos_btn, float_dialog_ok_btn, float_dialog_vp.
    // So with the first and last both missing, the error names awq_rl_vpc only.
    missingId: {
      id = R.id.awq_rl_vpc;
      RelativeLayout awqRlVpc = ViewBindings.findChildViewById(rootView, id);
      if (awqRlVpc == null) {
        break missingId;
      }

      id = R.id.float_clos_btn;
      TextView floatClosBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatClosBtn == null) {
        break missingId;
      }

      id = R.id.float_dialog_ok_btn;
      TextView floatDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.float_dialog_vp;
      ViewPager2 floatDialogVp = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogVp == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FloatBtnViewBinding((ConstraintLayout) rootView, awqRlVpc, floatClosBtn,
          floatDialogOkBtn, floatDialogVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
