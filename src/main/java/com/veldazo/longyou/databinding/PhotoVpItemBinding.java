/*
 * Binds photo_vp_item, a LinearLayout root holding one PhotoView. inflate inflates the layout and
 * forwards the root to bind. bind finds photo_item_iv and builds the instance, or throws
 * NullPointerException with that id's resource name.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.veldazo.longyou.R;

public final class PhotoVpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoItemIv;

  private PhotoVpItemBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoItemIv) {
    this.rootView = rootView;
    this.photoItemIv = photoItemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with parent only for layout params; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.photo_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoVpItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.photo_item_iv;
      // A view with this id that is not a PhotoView causes ClassCastException here rather than the
      // missing-id error.
      PhotoView photoItemIv = ViewBindings.findChildViewById(rootView, id);
      if (photoItemIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PhotoVpItemBinding((LinearLayout) rootView, photoItemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
