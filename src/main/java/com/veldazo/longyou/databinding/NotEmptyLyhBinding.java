/*
 * Binds the not_empty_lyh layout, a LinearLayout root holding an image and a text view. inflate
 * inflates the layout and passes its root to bind. bind must find both children before it builds
 * the instance; otherwise it throws, naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class NotEmptyLyhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notDataImg;

  @NonNull
  public final TextView rvNotDataTv;

  private NotEmptyLyhBinding(@NonNull LinearLayout rootView, @NonNull ImageView notDataImg,
      @NonNull TextView rvNotDataTv) {
    this.rootView = rootView;
    this.notDataImg = notDataImg;
    this.rvNotDataTv = rvNotDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotEmptyLyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotEmptyLyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and is not attached here; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.not_empty_lyh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotEmptyLyhBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      // not_data_img is checked first, so when both children are missing the error names it rather
      // than rv_not_data_tv.
      id = R.id.not_data_img;
      ImageView notDataImg = ViewBindings.findChildViewById(rootView, id);
      if (notDataImg == null) {
        break missingId;
      }

      id = R.id.rv_not_data_tv;
      TextView rvNotDataTv = ViewBindings.findChildViewById(rootView, id);
      if (rvNotDataTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NotEmptyLyhBinding((LinearLayout) rootView, notDataImg, rvNotDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
