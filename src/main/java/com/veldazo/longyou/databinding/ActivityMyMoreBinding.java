/*
 * Binds the activity_my_more layout, which exposes no child views, only its ConstraintLayout root.
 * inflate creates and optionally attaches the tree and then hands it to bind. bind checks for null
 * and casts.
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

import java.util.Objects;

public final class ActivityMyMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMoreBinding bind(@NonNull View rootView) {
    // A cast alone would let null through and leave getRoot returning null. This check throws
    // NullPointerException with the message rootView instead.
    Objects.requireNonNull(rootView, "rootView");

    // No child is looked up, so any tree whose top element is a ConstraintLayout binds. Other root
    // types throw ClassCastException.
    return new ActivityMyMoreBinding((ConstraintLayout) rootView);
  }
}
