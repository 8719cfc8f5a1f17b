/*
 * Wraps the steel_ring_rv_item_img_view layout, whose root is a lone ImageView that doubles as the
 * bound rvItemImg field, so bind has no id lookups.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class SteelRingRvItemImgViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView rvItemImg;

  private SteelRingRvItemImgViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView rvItemImg) {
    this.rootView = rootView;
    this.rvItemImg = rvItemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SteelRingRvItemImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteelRingRvItemImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.steel_ring_rv_item_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteelRingRvItemImgViewBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup runs that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvItemImg and rootView are the same object; a root that is not an ImageView throws
    // ClassCastException.
    ImageView rvItemImg = (ImageView) rootView;

    return new SteelRingRvItemImgViewBinding((ImageView) rootView, rvItemImg);
  }
}
