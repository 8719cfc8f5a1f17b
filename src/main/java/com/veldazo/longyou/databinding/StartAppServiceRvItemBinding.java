/*
 * Wraps the start_app_service_rv_item layout, whose root is itself the only bound view, a
 * TextView; bind does a null check and a cast instead of id lookups.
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

public final class StartAppServiceRvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView appServiceTv;

  private StartAppServiceRvItemBinding(@NonNull TextView rootView,
      @NonNull TextView appServiceTv) {
    this.rootView = rootView;
    this.appServiceTv = appServiceTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAppServiceRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAppServiceRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.start_app_service_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAppServiceRvItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // appServiceTv is the root itself, so both fields reference one object; a root that is not a
    // TextView throws ClassCastException here.
    TextView appServiceTv = (TextView) rootView;

    return new StartAppServiceRvItemBinding((TextView) rootView, appServiceTv);
  }
}
