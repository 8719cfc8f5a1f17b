/*
 * Binds the home_dialog_vp_fm layout, a ConstraintLayout root, to nine typed child views, two of
 * them TextViewLengthIdentical. inflate creates the view tree from the layout and hands its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind resolves each child by
 * ID in declaration order and stops at the first absent one, reporting its resource name in a
 * NullPointerException, so every field of a returned instance is non-null. Fields are public and
 * final, so callers read views straight from the binding.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.TextViewLengthIdentical;

public final class HomeDialogVpFmBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and not part of the ID lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogTimeLayout;

  @NonNull
  public final TextView floatDialogDetailsBtn;

  @NonNull
  public final ImageView floatDialogImg;

  @NonNull
  public final TextView floatDialogNikeNameTitle;

  /**
   * Filled through the generic findChildViewById, so the type comes from the receiving variable. A
   * view of another class under this ID fails with ClassCastException at assignment.
   */
  @NonNull
  public final TextViewLengthIdentical floatDialogNikeNameTitleTip;

  @NonNull
  public final TextView floatDialogState;

  @NonNull
  public final TextView floatDialogTimeTitle;

  @NonNull
  public final TextViewLengthIdentical floatDialogTimeTitleTip;

  @NonNull
  public final TextView floatDialogTitle;

  private HomeDialogVpFmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogTimeLayout, @NonNull TextView floatDialogDetailsBtn,
      @NonNull ImageView floatDialogImg, @NonNull TextView floatDialogNikeNameTitle,
      @NonNull TextViewLengthIdentical floatDialogNikeNameTitleTip,
      @NonNull TextView floatDialogState, @NonNull TextView floatDialogTimeTitle,
      @NonNull TextViewLengthIdentical floatDialogTimeTitleTip,
      @NonNull TextView floatDialogTitle) {
    this.rootView = rootView;
    this.dialogTimeLayout = dialogTimeLayout;
    this.floatDialogDetailsBtn = floatDialogDetailsBtn;
    this.floatDialogImg = floatDialogImg;
    this.floatDialogNikeNameTitle = floatDialogNikeNameTitle;
    this.floatDialogNikeNameTitleTip = floatDialogNikeNameTitleTip;
    this.floatDialogState = floatDialogState;
    this.floatDialogTimeTitle = floatDialogTimeTitle;
    this.floatDialogTimeTitleTip = floatDialogTimeTitleTip;
    this.floatDialogTitle = floatDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogVpFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogVpFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand just after. That step
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_vp_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogVpFmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break from this block leaves id naming
    // the missing view. If the first four views are found but float_dialog_nike_name_title_tip is
    // absent, id equals R.id.float_dialog_nike_name_title_tip and the later lookups are skipped.
    missingId: {
      id = R.id.dialog_time_layout;
      LinearLayout dialogTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeLayout == null) {
        break missingId;
      }

      id = R.id.float_dialog_details_btn;
      TextView floatDialogDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogDetailsBtn == null) {
        break missingId;
      }

      id = R.id.float_dialog_img;
      ImageView floatDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogImg == null) {
        break missingId;
      }

      id = R.id.float_dialog_nike_name_title;
      TextView floatDialogNikeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogNikeNameTitle == null) {
        break missingId;
      }

      id = R.id.float_dialog_nike_name_title_tip;
      TextViewLengthIdentical floatDialogNikeNameTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogNikeNameTitleTip == null) {
        break missingId;
      }

      id = R.id.float_dialog_state;
      TextView floatDialogState = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogState == null) {
        break missingId;
      }

      id = R.id.float_dialog_time_title;
      TextView floatDialogTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogTimeTitle == null) {
        break missingId;
      }

      id = R.id.float_dialog_time_title_tip;
      // Like the tip view above, this must be a TextViewLengthIdentical in the layout or the
      // assignment throws ClassCastException.
      TextViewLengthIdentical floatDialogTimeTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogTimeTitleTip == null) {
        break missingId;
      }

      id = R.id.float_dialog_title;
      TextView floatDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root.
      return new HomeDialogVpFmBinding((ConstraintLayout) rootView, dialogTimeLayout,
          floatDialogDetailsBtn, floatDialogImg, floatDialogNikeNameTitle,
          floatDialogNikeNameTitleTip, floatDialogState, floatDialogTimeTitle,
          floatDialogTimeTitleTip, floatDialogTitle);
    }
    // getResourceName gives the package-qualified name, one ending in id/float_dialog_title for
    // example, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
