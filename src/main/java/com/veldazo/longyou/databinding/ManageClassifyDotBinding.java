/*
 * Binds the manage_classify_dot layout, whose root is itself a single TextView. Because of that,
 * bind performs no child lookups, and its one public field, manageDotView, is the root view
 * itself.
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

public final class ManageClassifyDotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView manageDotView;

  /**
   * When built by bind both arguments are the same object, so rootView and manageDotView refer to
   * one view.
   */
  private ManageClassifyDotBinding(@NonNull TextView rootView, @NonNull TextView manageDotView) {
    this.rootView = rootView;
    this.manageDotView = manageDotView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageClassifyDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageClassifyDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_classify_dot, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageClassifyDotBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView manageDotView = (TextView) rootView;

    return new ManageClassifyDotBinding((TextView) rootView, manageDotView);
  }
}
