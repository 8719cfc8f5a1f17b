/*
 * Binds the activity_add_card layout: a LinearLayoutCompat root with a BankCardNumEditText, an
 * ImageView, a MaterialButton and an included top bar. Callers go through inflate, which delegates
 * to bind. bind finds each child by id in order, wraps top_view in a BaseTopNavBinding, and throws
 * a NullPointerException naming the first id it cannot find. No field is null once an instance
 * exists, since the constructor is private and only reached after all lookups pass.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.BankCardNumEditText;

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BankCardNumEditText cardCodeEd;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityAddCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BankCardNumEditText cardCodeEd, @NonNull ImageView imgBtn,
      @NonNull MaterialButton okBtn, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.cardCodeEd = cardCodeEd;
    this.imgBtn = imgBtn;
    this.okBtn = okBtn;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is hard-coded false, and attaching is done below only when asked. That
    // step calls addView on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_code_ed;
      // The result is assigned as a BankCardNumEditText through the generic lookup. If the view
      // under card_code_ed is of another class, the assignment fails with ClassCastException
      // rather than the missing-view error.
      BankCardNumEditText cardCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeEd == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityAddCardBinding((LinearLayoutCompat) rootView, cardCodeEd, imgBtn, okBtn,
          binding_topView);
    }
    // Example: if ok_btn is absent, the block breaks with id equal to R.id.ok_btn, so the message
    // names id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
