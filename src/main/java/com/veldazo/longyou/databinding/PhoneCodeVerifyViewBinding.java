/*
 * Holds the views of phone_code_verify_view: a ConstraintLayout root with images, a
 * SplitEditTextView, a MaterialButton, a LinearLayoutCompat, a text and an inner ConstraintLayout.
 * inflate inflates the layout and forwards the root to bind. bind looks up seven ids in field
 * order, reuses the root for dialogView and builds the instance only when all are found. A missing
 * child ends bind with a NullPointerException naming that id's resource.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.java_ed.SplitEditTextView;

public final class PhoneCodeVerifyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baseImg;

  @NonNull
  public final SplitEditTextView codeNumber;

  /**
   * Set from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView finisIcon;

  @NonNull
  public final LinearLayoutCompat imgView;

  @NonNull
  public final MaterialButton okBtn;

  /**
   * Found by id as a child, unlike dialogView, so it is a separate ConstraintLayout inside the
   * root.
   */
  @NonNull
  public final ConstraintLayout tip;

  @NonNull
  public final TextView updateTipStr;

  private PhoneCodeVerifyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseImg, @NonNull SplitEditTextView codeNumber,
      @NonNull ConstraintLayout dialogView, @NonNull ImageView finisIcon,
      @NonNull LinearLayoutCompat imgView, @NonNull MaterialButton okBtn,
      @NonNull ConstraintLayout tip, @NonNull TextView updateTipStr) {
    this.rootView = rootView;
    this.baseImg = baseImg;
    this.codeNumber = codeNumber;
    this.dialogView = dialogView;
    this.finisIcon = finisIcon;
    this.imgView = imgView;
    this.okBtn = okBtn;
    this.tip = tip;
    this.updateTipStr = updateTipStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.phone_code_verify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeVerifyViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.base_img;
      ImageView baseImg = ViewBindings.findChildViewById(rootView, id);
      if (baseImg == null) {
        break missingId;
      }

      id = R.id.code_number;
      // The lookup returns whatever view carries code_number; if that view is not a
      // SplitEditTextView, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      SplitEditTextView codeNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeNumber == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself fills dialogView, and the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout dialogView = (ConstraintLayout) rootView;

      id = R.id.finis_icon;
      ImageView finisIcon = ViewBindings.findChildViewById(rootView, id);
      if (finisIcon == null) {
        break missingId;
      }

      id = R.id.img_view;
      LinearLayoutCompat imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      ConstraintLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.update_tip_str;
      TextView updateTipStr = ViewBindings.findChildViewById(rootView, id);
      if (updateTipStr == null) {
        break missingId;
      }

      return new PhoneCodeVerifyViewBinding((ConstraintLayout) rootView, baseImg, codeNumber,
          dialogView, finisIcon, imgView, okBtn, tip, updateTipStr);
    }
    // Turns the id left by the failed lookup into its resource name. For example, a layout without
    // ok_btn whose earlier ids all exist reports the ok_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
