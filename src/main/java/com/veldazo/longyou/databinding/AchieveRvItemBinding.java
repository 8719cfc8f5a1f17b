/*
 * Binds the achieve_rv_item layout, a LinearLayoutCompat holding an ImageView and a TextView, into
 * a typed holder. inflate always ends in bind, which resolves img and then title, and throws
 * naming the first one that is absent. allView and getRoot both refer to the root itself.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class AchieveRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat allView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private AchieveRvItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat allView, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.allView = allView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. A true attachToParent
    // adds the view afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.achieve_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set. A root of another type therefore throws
      // ClassCastException here rather than reaching the missing-view report below.
      LinearLayoutCompat allView = (LinearLayoutCompat) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AchieveRvItemBinding((LinearLayoutCompat) rootView, allView, img, title);
    }
    // id holds the last id tried. For example, it is R.id.title when img was found but title was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
