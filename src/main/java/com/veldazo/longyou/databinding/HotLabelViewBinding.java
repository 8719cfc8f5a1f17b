/*
 * Binds the hot_label_view layout, whose root is itself a single TextView, so no child lookup is
 * needed. bind casts the root and stores it in both rootView and hotLabelTv.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class HotLabelViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hotLabelTv;

  private HotLabelViewBinding(@NonNull TextView rootView, @NonNull TextView hotLabelTv) {
    this.rootView = rootView;
    this.hotLabelTv = hotLabelTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hot_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLabelViewBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message rootView before the cast
    // would be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // hotLabelTv is the same object as rootView, so changes made through either field affect one
    // view. A root that is not a TextView throws ClassCastException here.
    TextView hotLabelTv = (TextView) rootView;

    return new HotLabelViewBinding((TextView) rootView, hotLabelTv);
  }
}
