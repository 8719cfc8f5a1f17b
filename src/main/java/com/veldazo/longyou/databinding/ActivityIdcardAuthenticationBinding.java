/*
 * Wraps a layout whose root is a LinearLayoutCompat holding an okBtn MaterialButton, an included
 * top bar and an uploadTipStr TextView. The inflate overloads create the tree and delegate to
 * bind. bind checks each child in order, wraps the top bar in its own binding, and throws, naming
 * the first missing id, if any lookup fails.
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

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityIdcardAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final TextView uploadTipStr;

  private ActivityIdcardAuthenticationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton okBtn, @NonNull BaseTopNavBinding topView,
      @NonNull TextView uploadTipStr) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.topView = topView;
    this.uploadTipStr = uploadTipStr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself. Attachment is then done
    // by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_idcard_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested top bar binding is built before upload_tip_str is checked. If that later lookup
      // fails, this binding is simply dropped when the exception is thrown.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.upload_tip_str;
      TextView uploadTipStr = ViewBindings.findChildViewById(rootView, id);
      if (uploadTipStr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown here.
      return new ActivityIdcardAuthenticationBinding((LinearLayoutCompat) rootView, okBtn,
          binding_topView, uploadTipStr);
    }
    // For example, if ok_btn is absent, the block exits at the first check. The message names
    // ok_btn even when other views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
