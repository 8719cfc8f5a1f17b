/*
 * Binds the float_service_view layout, rooted in a LinearLayout with a close icon, a name label
 * and two further image views. bind looks up five children by id and takes floatPlayView from the
 * root itself, then builds the binding. Any absent child aborts with a NullPointerException naming
 * its id. Both inflate overloads end in bind, so the two entry points apply the same checks.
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

public final class FloatServiceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeService;

  @NonNull
  public final LinearLayout floatPlayView;

  @NonNull
  public final ImageView servicePlayIcon;

  @NonNull
  public final ImageView servicePlayImg;

  @NonNull
  public final TextView servicePlayName;

  @NonNull
  public final ImageView showPlay;

  private FloatServiceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeService, @NonNull LinearLayout floatPlayView,
      @NonNull ImageView servicePlayIcon, @NonNull ImageView servicePlayImg,
      @NonNull TextView servicePlayName, @NonNull ImageView showPlay) {
    this.rootView = rootView;
    this.closeService = closeService;
    this.floatPlayView = floatPlayView;
    this.servicePlayIcon = servicePlayIcon;
    this.servicePlayImg = servicePlayImg;
    this.servicePlayName = servicePlayName;
    this.showPlay = showPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FloatServiceViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_service;
      ImageView closeService = ViewBindings.findChildViewById(rootView, id);
      if (closeService == null) {
        break missingId;
      }

      // floatPlayView is the root view itself, not a lookup, so it and getRoot() return the same
      // LinearLayout and no id check applies. This cast also fails with ClassCastException before
      // the remaining lookups if the root has another type.
      LinearLayout floatPlayView = (LinearLayout) rootView;

      // id is reassigned only for real lookups, so a failure after the root cast still reports the
      // right view, for example service_play_icon.
      id = R.id.service_play_icon;
      ImageView servicePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (servicePlayIcon == null) {
        break missingId;
      }

      id = R.id.service_play_img;
      ImageView servicePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (servicePlayImg == null) {
        break missingId;
      }

      id = R.id.service_play_name;
      TextView servicePlayName = ViewBindings.findChildViewById(rootView, id);
      if (servicePlayName == null) {
        break missingId;
      }

      id = R.id.show_play;
      ImageView showPlay = ViewBindings.findChildViewById(rootView, id);
      if (showPlay == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object already stored in
      // floatPlayView.
      return new FloatServiceViewBinding((LinearLayout) rootView, closeService, floatPlayView,
          servicePlayIcon, servicePlayImg, servicePlayName, showPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
