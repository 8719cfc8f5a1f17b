/*
 * Holds typed references to the views of the activity_phone_card layout: two EditText fields, a
 * TextView, a MaterialButton and an included top bar. inflate builds the layout and hands its root
 * to bind, and bind can also be called on a view that is already inflated. bind looks up every
 * required id in a fixed order and either returns a fully filled instance or throws, naming the
 * first id it could not find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityPhoneCardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final EditText phone;

  /**
   * A nested binding for the included bar, not a raw View, so callers reach the bar's children
   * through it.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityPhoneCardBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView getCodeBtn, @NonNull MaterialButton okBtn, @NonNull EditText phone,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.code = code;
    this.getCodeBtn = getCodeBtn;
    this.okBtn = okBtn;
    this.phone = phone;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutInflater returns the layout root rather
    // than parent, while parent can still supply layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_phone_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCardBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.get_code_btn;
      TextView getCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // top_view is found as a plain View and wrapped by BaseTopNavBinding.bind, and the result
      // becomes topView.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityPhoneCardBinding((LinearLayout) rootView, code, getCodeBtn, okBtn, phone,
          binding_topView);
    }
    // Reached only through a break, when id still holds the id that failed; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
