/*
 * Binds the limits_dialog_view layout, a ConstraintLayout root with two Buttons, two TextViews and
 * a Guideline. inflate builds the tree and passes its root to bind. bind finds the five views by
 * id in a fixed order and returns a binding only when all are present; otherwise it throws, naming
 * the first one missing.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class LimitsDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button goSetBtn;

  /**
   * The Guideline is as required as the other views: bind fails if its id is absent, just as it
   * does for the buttons and texts.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  private LimitsDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView content, @NonNull Button goSetBtn, @NonNull Guideline guideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.goSetBtn = goSetBtn;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitsDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitsDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's LayoutParams. When attachToParent is true it must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.limits_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitsDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with close_btn and content found but go_set_btn absent, id is R.id.go_set_btn
    // at the break, and guideline and title are not searched.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_set_btn;
      Button goSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (goSetBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all five children were found.
      return new LimitsDialogViewBinding((ConstraintLayout) rootView, closeBtn, content, goSetBtn,
          guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
