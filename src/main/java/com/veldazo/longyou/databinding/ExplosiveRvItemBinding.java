/*
 * Holds the four TextViews and one ImageView of an inflated explosive_rv_item layout behind a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which resolves each id
 * in turn and throws on the first one it cannot find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ExplosiveRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the name contentTv with CommentRvItemBinding, but here it is a plain TextView found by
   * this layout's own content_tv id.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ExplosiveRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView fromTv, @NonNull ImageView icon, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.fromTv = fromTv;
    this.icon = icon;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplosiveRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new item is neither attached nor given LayoutParams built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplosiveRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root, so bind receives the
    // ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.explosive_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplosiveRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is content_tv, from_tv, icon, time_tv, title_tv; for example, with icon and title_tv
    // both missing, id is R.id.icon at the break and the message names icon.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ExplosiveRvItemBinding((ConstraintLayout) rootView, contentTv, fromTv, icon,
          timeTv, titleTv);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
