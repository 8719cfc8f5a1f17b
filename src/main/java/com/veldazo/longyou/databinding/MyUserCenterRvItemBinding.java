/*
 * Wraps a list row whose whole layout is a single MyTopBottomView. The inflate overloads inflate
 * detached, optionally add the root to the parent, and call bind, which performs no child lookups:
 * the root itself is both rootView and userCenterTipView.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.MyTopBottomView;

public final class MyUserCenterRvItemBinding implements ViewBinding {
  @NonNull
  private final MyTopBottomView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final MyTopBottomView userCenterTipView;

  private MyUserCenterRvItemBinding(@NonNull MyTopBottomView rootView,
      @NonNull MyTopBottomView userCenterTipView) {
    this.rootView = rootView;
    this.userCenterTipView = userCenterTipView;
  }

  @Override
  @NonNull
  public MyTopBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUserCenterRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUserCenterRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_user_center_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUserCenterRvItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case bind rejects by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of a child lookup, because the view is the root; a root of another type
    // throws ClassCastException.
    MyTopBottomView userCenterTipView = (MyTopBottomView) rootView;

    return new MyUserCenterRvItemBinding((MyTopBottomView) rootView, userCenterTipView);
  }
}
