/*
 * Binds the top_plate_view layout, whose root is a RunTextView that is also exposed as title. bind
 * does no child lookup: it rejects a null root and casts it.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.RunTextView;

public final class TopPlateViewBinding implements ViewBinding {
  @NonNull
  private final RunTextView rootView;

  /**
   * Same object as getRoot(), since there is no separate child view.
   */
  @NonNull
  public final RunTextView title;

  private TopPlateViewBinding(@NonNull RunTextView rootView, @NonNull RunTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RunTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPlateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_plate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlateViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type, for example when bind is given a
    // view from a different layout.
    RunTextView title = (RunTextView) rootView;

    return new TopPlateViewBinding((RunTextView) rootView, title);
  }
}
