/*
 * Binds the idea_img_item layout, whose root is a single ImageView, without any child lookup. bind
 * casts the root and stores that same view in both rootView and img.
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

public final class IdeaImgItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private IdeaImgItemBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent's LayoutParams without attaching. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.idea_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaImgItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with NullPointerException carrying the text rootView, ahead of
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img and rootView refer to one object. A root of any other type than ImageView throws
    // ClassCastException at this cast.
    ImageView img = (ImageView) rootView;

    return new IdeaImgItemBinding((ImageView) rootView, img);
  }
}
