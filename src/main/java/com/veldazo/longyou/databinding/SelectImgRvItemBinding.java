/*
 * Holds typed references to the select_img_rv_item layout: a ConstraintLayout root with three
 * ImageViews and a LinearLayoutCompat child. The inflate overloads build the tree and hand it to
 * bind, which looks up play_btn, select_add_view, select_img and select_img_delete_btn in that
 * order. The holder is built only when all four are found; the first absent one stops the search
 * and its resource name goes into a NullPointerException.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class SelectImgRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playBtn;

  /**
   * Unlike the other three fields this is a LinearLayoutCompat, so bind needs the select_add_view
   * ID on a view of that class.
   */
  @NonNull
  public final LinearLayoutCompat selectAddView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final ImageView selectImgDeleteBtn;

  private SelectImgRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playBtn,
      @NonNull LinearLayoutCompat selectAddView, @NonNull ImageView selectImg,
      @NonNull ImageView selectImgDeleteBtn) {
    this.rootView = rootView;
    this.playBtn = playBtn;
    this.selectAddView = selectAddView;
    this.selectImg = selectImg;
    this.selectImgDeleteBtn = selectImgDeleteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only. When attachToParent is true the explicit addView
    // attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.select_img_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImgRvItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup's ID. If select_img is absent, play_btn and
    // select_add_view have passed and the message names select_img.
    missingId: {
      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.select_add_view;
      LinearLayoutCompat selectAddView = ViewBindings.findChildViewById(rootView, id);
      if (selectAddView == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_img_delete_btn;
      ImageView selectImgDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectImgDeleteBtn == null) {
        break missingId;
      }

      return new SelectImgRvItemBinding((ConstraintLayout) rootView, playBtn, selectAddView,
          selectImg, selectImgDeleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
