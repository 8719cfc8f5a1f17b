/*
 * Gives typed, final references to the views of the activity_update_pwd layout. Either inflate
 * method builds the view tree and passes it to bind. bind resolves ten children by id in field
 * order, wraps the included top navigation layout as a BaseTopNavBinding, and only then calls the
 * private constructor. Any absent id ends the lookup and throws, so a returned binding never holds
 * a null field. getRoot gives the LinearLayoutCompat root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final View codeLine;

  @NonNull
  public final LinearLayout codeLinear;

  @NonNull
  public final TextView getCodeBtn;

  /**
   * The view at ok_btn must be a MaterialButton or a subclass of it; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwdRepeat;

  /**
   * Nested binding for the included top navigation layout, not the include's View itself.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityUpdatePwdBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText code,
      @NonNull View codeLine, @NonNull LinearLayout codeLinear, @NonNull TextView getCodeBtn,
      @NonNull MaterialButton okBtn, @NonNull EditText phone, @NonNull View phoneLine,
      @NonNull EditText pwd, @NonNull EditText pwdRepeat, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.code = code;
    this.codeLine = codeLine;
    this.codeLinear = codeLinear;
    this.getCodeBtn = getCodeBtn;
    this.okBtn = okBtn;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.pwd = pwd;
    this.pwdRepeat = pwdRepeat;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own LinearLayoutCompat, which
    // bind needs. The parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks follow field order, so if both code and pwd are absent, the exception names code,
      // the first one tried.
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

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_repeat;
      EditText pwdRepeat = ViewBindings.findChildViewById(rootView, id);
      if (pwdRepeat == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Reached only after the include's root was found. Errors from the nested bind are not
      // caught here.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // Casting to LinearLayoutCompat fails with ClassCastException if the layout root is any
      // other type.
      return new ActivityUpdatePwdBinding((LinearLayoutCompat) rootView, code, codeLine,
          codeLinear, getCodeBtn, okBtn, phone, phoneLine, pwd, pwdRepeat, binding_topView);
    }
    // Converts the int id from the last assignment into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
