/*
 * Binds the activity_for_get_pwd layout, which bind resolves into an ok button, two password
 * fields and the included top bar. Either inflate path funnels into bind, which fails with the
 * name of the first missing id. A returned instance therefore always has all four views.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityForGetPwdBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayoutCompat, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwdRepeat;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityForGetPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton okBtn, @NonNull EditText pwd, @NonNull EditText pwdRepeat,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.pwd = pwd;
    this.pwdRepeat = pwdRepeat;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForGetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForGetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout params. When attachToParent is
    // true, addView below attaches the root, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_for_get_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForGetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in the order ok_btn, pwd, pwd_repeat, top_view. If pwd_repeat is missing, the
    // break leaves id set to it and the message names pwd_repeat.
    missingId: {
      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_repeat;
      EditText pwdRepeat = ViewBindings.findChildViewById(rootView, id);
      if (pwdRepeat == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The top bar is kept as its own binding, so its inner views are reached through topView.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityForGetPwdBinding((LinearLayoutCompat) rootView, okBtn, pwd, pwdRepeat,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
