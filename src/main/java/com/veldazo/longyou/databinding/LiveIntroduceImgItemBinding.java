/*
 * Binds the live_introduce_img_item layout, whose one required child is an ImageView, to a holder
 * object. inflate builds the view tree and hands it to bind, which either finds the child and
 * casts the root to ConstraintLayout or throws with the missing id's name.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class LiveIntroduceImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * Private constructor; bind is the only path, so itemImg is set only after its lookup returned
   * non-null.
   */
  private LiveIntroduceImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIntroduceImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIntroduceImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is always left to the explicit addView
    // below, so bind receives the inflated root rather than the parent; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_introduce_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIntroduceImgItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      return new LiveIntroduceImgItemBinding((ConstraintLayout) rootView, itemImg);
    }
    // Only reached after a break, so id is R.id.item_img here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
