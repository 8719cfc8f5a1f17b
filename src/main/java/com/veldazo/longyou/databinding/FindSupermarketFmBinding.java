/*
 * Wraps the find_supermarket_fm layout with no bound children, only its ConstraintLayout root. The
 * root is reached through either inflate overload, or through bind directly on an existing view.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class FindSupermarketFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FindSupermarketFmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindSupermarketFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindSupermarketFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps one code path for both cases. The
    // parent argument still shapes the root's layout params, and a null parent with attachToParent
    // true breaks at addView.
    View root = inflater.inflate(R.layout.find_supermarket_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindSupermarketFmBinding bind(@NonNull View rootView) {
    // The null check yields a NullPointerException labelled rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FindSupermarketFmBinding((ConstraintLayout) rootView);
  }
}
