/*
 * Binds the base_top_nav layout, a ConstraintLayout top bar with a divider line, back and close
 * images, a middle title, a right image and two right-side texts. inflate builds the tree and
 * passes it to bind. bind resolves six children in order and also exposes the root as baseTopNav.
 * AuthenticationPhotoBinding reuses this bind on the root of its included bar, so a child missing
 * there surfaces as this class's error.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class BaseTopNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View because the divider needs no widget-specific API; any view type under
   * base_top_line fits.
   */
  @NonNull
  public final View baseTopLine;

  /**
   * The same object as the root, exposed so callers can style or hide the whole bar.
   */
  @NonNull
  public final ConstraintLayout baseTopNav;

  @NonNull
  public final ImageView topCloseBtn;

  @NonNull
  public final ImageView topFinishBtn;

  @NonNull
  public final TextView topMiddleTv;

  @NonNull
  public final ImageView topRightImg;

  @NonNull
  public final TextView topRightTv;

  @NonNull
  public final TextView topRightTvSend;

  private BaseTopNavBinding(@NonNull ConstraintLayout rootView, @NonNull View baseTopLine,
      @NonNull ConstraintLayout baseTopNav, @NonNull ImageView topCloseBtn,
      @NonNull ImageView topFinishBtn, @NonNull TextView topMiddleTv,
      @NonNull ImageView topRightImg, @NonNull TextView topRightTv,
      @NonNull TextView topRightTvSend) {
    this.rootView = rootView;
    this.baseTopLine = baseTopLine;
    this.baseTopNav = baseTopNav;
    this.topCloseBtn = topCloseBtn;
    this.topFinishBtn = topFinishBtn;
    this.topMiddleTv = topMiddleTv;
    this.topRightImg = topRightImg;
    this.topRightTv = topRightTv;
    this.topRightTvSend = topRightTvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the bar's own root, which bind casts to ConstraintLayout;
    // attaching is done below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.base_top_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.base_top_line;
      // base_top_line is the first lookup, so an entirely empty bar reports this id.
      View baseTopLine = ViewBindings.findChildViewById(rootView, id);
      if (baseTopLine == null) {
        break missingId;
      }

      // Taken between lookups but with no id check, since the root always exists here; only the
      // cast can fail, with a ClassCastException.
      ConstraintLayout baseTopNav = (ConstraintLayout) rootView;

      id = R.id.top_close_btn;
      ImageView topCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (topCloseBtn == null) {
        break missingId;
      }

      id = R.id.top_finish_btn;
      ImageView topFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (topFinishBtn == null) {
        break missingId;
      }

      id = R.id.top_middle_tv;
      TextView topMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (topMiddleTv == null) {
        break missingId;
      }

      id = R.id.top_right_img;
      ImageView topRightImg = ViewBindings.findChildViewById(rootView, id);
      if (topRightImg == null) {
        break missingId;
      }

      id = R.id.top_right_tv;
      TextView topRightTv = ViewBindings.findChildViewById(rootView, id);
      if (topRightTv == null) {
        break missingId;
      }

      id = R.id.top_right_tv_send;
      // This is the last lookup; reaching the constructor means all six ids were found beneath the
      // root.
      TextView topRightTvSend = ViewBindings.findChildViewById(rootView, id);
      if (topRightTvSend == null) {
        break missingId;
      }

      return new BaseTopNavBinding((ConstraintLayout) rootView, baseTopLine, baseTopNav,
          topCloseBtn, topFinishBtn, topMiddleTv, topRightImg, topRightTv, topRightTvSend);
    }
    // id holds the lookup that broke out. For example, a bar with every child except top_right_img
    // reports top_right_img, because the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
