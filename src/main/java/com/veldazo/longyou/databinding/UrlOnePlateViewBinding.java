/*
 * Binds the url_one_plate_view layout, whose root is an ImageView that is exposed again as
 * urlOneImg. Each inflate overload loads the layout and passes the root to bind, which only
 * rejects null and casts.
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

public final class UrlOnePlateViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView urlOneImg;

  private UrlOnePlateViewBinding(@NonNull ImageView rootView, @NonNull ImageView urlOneImg) {
    this.rootView = rootView;
    this.urlOneImg = urlOneImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlOnePlateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlOnePlateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.url_one_plate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlOnePlateViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root itself is the image, and a root of another type throws
    // ClassCastException.
    ImageView urlOneImg = (ImageView) rootView;

    return new UrlOnePlateViewBinding((ImageView) rootView, urlOneImg);
  }
}
