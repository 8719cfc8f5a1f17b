/*
 * Gives typed access to the views of R.layout.activity_set_pwd: two EditTexts, a TextView, a
 * MaterialButton, a LinearLayout, two plain Views and the nested binding of an included top bar.
 * Both inflate methods end in bind, which finds each required child in a fixed order, builds the
 * top bar's binding, and only then calls the private constructor, so every public field is
 * non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final View codeLine;

  @NonNull
  public final LinearLayout codeLinear;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivitySetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull View codeLine, @NonNull LinearLayout codeLinear, @NonNull TextView getCodeBtn,
      @NonNull MaterialButton okBtn, @NonNull EditText phone, @NonNull View phoneLine,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.code = code;
    this.codeLine = codeLine;
    this.codeLinear = codeLinear;
    this.getCodeBtn = getCodeBtn;
    this.okBtn = okBtn;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are generated for the root; it gets them
    // from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout parameters for
    // the root, and attaching is done by hand below, so bind always receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is set before each lookup, so on a break it names the first missing view in this order.
    // If both code and phone were absent, only code would be reported.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_line;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.code_linear;
      LinearLayout codeLinear = ViewBindings.findChildViewById(rootView, id);
      if (codeLinear == null) {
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

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The included top bar is found as a plain View and handed to BaseTopNavBinding.bind, which
      // builds its nested binding.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new ActivitySetPwdBinding((ConstraintLayout) rootView, code, codeLine, codeLinear,
          getCodeBtn, okBtn, phone, phoneLine, binding_topView);
    }
    // Gives the full resource name, e.g. "com.veldazo.longyou:id/code" for R.id.code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
