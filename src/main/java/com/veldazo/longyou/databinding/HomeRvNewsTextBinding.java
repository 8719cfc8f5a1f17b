/*
 * Binds a ConstraintLayout with two tag Views, a RunTextView and a ViewFlipper. bind walks
 * one_tag, one_text, two_tag and two_text_flipper in that order. The first id it cannot find ends
 * the walk and is named in the thrown NullPointerException. The private constructor is called only
 * when all four resolve.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.RunTextView;

public final class HomeRvNewsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under one_tag is accepted, and only its presence is
   * checked.
   */
  @NonNull
  public final View oneTag;

  @NonNull
  public final RunTextView oneText;

  @NonNull
  public final View twoTag;

  @NonNull
  public final ViewFlipper twoTextFlipper;

  private HomeRvNewsTextBinding(@NonNull ConstraintLayout rootView, @NonNull View oneTag,
      @NonNull RunTextView oneText, @NonNull View twoTag, @NonNull ViewFlipper twoTextFlipper) {
    this.rootView = rootView;
    this.oneTag = oneTag;
    this.oneText = oneText;
    this.twoTag = twoTag;
    this.twoTextFlipper = twoTextFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rv_news_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.one_tag;
      View oneTag = ViewBindings.findChildViewById(rootView, id);
      if (oneTag == null) {
        break missingId;
      }

      id = R.id.one_text;
      // RunTextView is a class from view_utils. The view under one_text must be that class or a
      // subclass, or this assignment throws a ClassCastException.
      RunTextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.two_tag;
      View twoTag = ViewBindings.findChildViewById(rootView, id);
      if (twoTag == null) {
        break missingId;
      }

      id = R.id.two_text_flipper;
      ViewFlipper twoTextFlipper = ViewBindings.findChildViewById(rootView, id);
      if (twoTextFlipper == null) {
        break missingId;
      }

      return new HomeRvNewsTextBinding((ConstraintLayout) rootView, oneTag, oneText, twoTag,
          twoTextFlipper);
    }
    // For example, a layout with one_tag and one_text but no two_tag throws with a message naming
    // id/two_tag, and two_text_flipper is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
