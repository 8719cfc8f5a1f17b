/*
 * Wraps the base_rv layout, whose root is itself a RecyclerView, so the binding exposes that one
 * view as both root and baseRv. bind does no child lookup; it only checks for null and casts.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class BaseRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView baseRv;

  private BaseRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView baseRv) {
    this.rootView = rootView;
    this.baseRv = baseRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // bind expects the returned view to be the RecyclerView itself, which inflating with false
    // guarantees.
    View root = inflater.inflate(R.layout.base_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRvBinding bind(@NonNull View rootView) {
    // Nothing else in bind would reject a null root, so the argument is checked directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; a layout whose root is not a RecyclerView fails with a
    // ClassCastException here.
    RecyclerView baseRv = (RecyclerView) rootView;

    return new BaseRvBinding((RecyclerView) rootView, baseRv);
  }
}
