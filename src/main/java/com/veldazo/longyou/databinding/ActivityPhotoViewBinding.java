/*
 * Binds the activity_photo_view layout to typed fields: a ViewPager of pictures, a TextView
 * indicator, a TextView and an ImageView. inflate builds the layout detached, attaches it only on
 * request, and passes the root to bind. bind resolves the four ids in order and returns an
 * instance only when all are present; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veldazo.longyou.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so it must be the top element of this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishVp;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager vpPics;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView finishVp,
      @NonNull TextView saveImg, @NonNull TextView tvIndicator, @NonNull ViewPager vpPics) {
    this.rootView = rootView;
    this.finishVp = finishVp;
    this.saveImg = saveImg;
    this.tvIndicator = tvIndicator;
    this.vpPics = vpPics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the layout root is returned instead of parent; the manual
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, so the constructor runs only when none of the
    // four views is null.
    missingId: {
      id = R.id.finish_vp;
      ImageView finishVp = ViewBindings.findChildViewById(rootView, id);
      if (finishVp == null) {
        break missingId;
      }

      id = R.id.save_img;
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      // If finish_vp, save_img and tv_indicator are found but vp_pics is not, id is left at
      // vp_pics and the error names it.
      id = R.id.vp_pics;
      ViewPager vpPics = ViewBindings.findChildViewById(rootView, id);
      if (vpPics == null) {
        break missingId;
      }

      return new ActivityPhotoViewBinding((RelativeLayout) rootView, finishVp, saveImg,
          tvIndicator, vpPics);
    }
    // The label and the local String share the name missingId without clashing, since labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
