/*
 * Holds typed references to the three child views of the my_left_right_view layout: a left image,
 * a middle text and a right image, all under a ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by ID in a fixed order and throws at
 * the first one that is absent, so any binding it returns has every field set.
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

public final class MyLeftRightViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myMoreLeftIcon;

  @NonNull
  public final TextView myMoreMiddleText;

  @NonNull
  public final ImageView myMoreRightIcon;

  private MyLeftRightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myMoreLeftIcon, @NonNull TextView myMoreMiddleText,
      @NonNull ImageView myMoreRightIcon) {
    this.rootView = rootView;
    this.myMoreLeftIcon = myMoreLeftIcon;
    this.myMoreMiddleText = myMoreMiddleText;
    this.myMoreRightIcon = myMoreRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLeftRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLeftRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // returned root is the layout's own top view, which bind needs; addView then attaches it. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_left_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLeftRightViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.my_more_left_icon;
      ImageView myMoreLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (myMoreLeftIcon == null) {
        break missingId;
      }

      id = R.id.my_more_middle_text;
      TextView myMoreMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (myMoreMiddleText == null) {
        break missingId;
      }

      id = R.id.my_more_right_icon;
      ImageView myMoreRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (myMoreRightIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new MyLeftRightViewBinding((ConstraintLayout) rootView, myMoreLeftIcon,
          myMoreMiddleText, myMoreRightIcon);
    }
    // id still holds the ID whose lookup failed, because each check breaks right after its
    // assignment; if the left icon is found but the middle text is not, the message names
    // my_more_middle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
