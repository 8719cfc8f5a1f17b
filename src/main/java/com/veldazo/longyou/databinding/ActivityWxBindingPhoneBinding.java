/*
 * Binds the activity_wx_binding_phone layout, whose children include two text inputs, a material
 * button and a circular image. The inflate methods create the tree and pass its root to bind. bind
 * resolves the eleven required children by id in field order and either returns a binding holding
 * all of them or throws naming the first absent id. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWxBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindingTip;

  /**
   * Typed as a plain View, like getCodeBtnLin and loginPhoneLine, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View codePwdLine;

  @NonNull
  public final LinearLayout codePwdView;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final View getCodeBtnLin;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final EditText loginCodePwd;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final View loginPhoneLine;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private: only bind creates instances, after confirming each argument is non-null; values are
   * stored as given.
   */
  private ActivityWxBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindingTip, @NonNull View codePwdLine, @NonNull LinearLayout codePwdView,
      @NonNull TextView getCodeBtn, @NonNull View getCodeBtnLin, @NonNull MaterialButton loginBtn,
      @NonNull EditText loginCodePwd, @NonNull EditText loginPhone, @NonNull View loginPhoneLine,
      @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bindingTip = bindingTip;
    this.codePwdLine = codePwdLine;
    this.codePwdView = codePwdView;
    this.getCodeBtn = getCodeBtn;
    this.getCodeBtnLin = getCodeBtnLin;
    this.loginBtn = loginBtn;
    this.loginCodePwd = loginCodePwd;
    this.loginPhone = loginPhone;
    this.loginPhoneLine = loginPhoneLine;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, attaches it only when asked, and binds the result.
   */
  @NonNull
  public static ActivityWxBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the root is added to parent at most once, by
    // the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wx_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, and fails with NullPointerException instead of returning a
   * binding with missing views.
   */
  @NonNull
  public static ActivityWxBindingPhoneBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Lookups follow field order, so with several views absent the error names the earliest one,
      // for example binding_tip before user_name.
      id = R.id.binding_tip;
      TextView bindingTip = ViewBindings.findChildViewById(rootView, id);
      if (bindingTip == null) {
        break missingId;
      }

      id = R.id.code_pwd_line;
      View codePwdLine = ViewBindings.findChildViewById(rootView, id);
      if (codePwdLine == null) {
        break missingId;
      }

      id = R.id.code_pwd_view;
      LinearLayout codePwdView = ViewBindings.findChildViewById(rootView, id);
      if (codePwdView == null) {
        break missingId;
      }

      id = R.id.get_code_btn;
      TextView getCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.get_code_btn_lin;
      View getCodeBtnLin = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtnLin == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_code_pwd;
      EditText loginCodePwd = ViewBindings.findChildViewById(rootView, id);
      if (loginCodePwd == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_phone_line;
      View loginPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLine == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast here needs no lookup or null check, but a root of another type would throw
      // ClassCastException.
      return new ActivityWxBindingPhoneBinding((ConstraintLayout) rootView, bindingTip, codePwdLine,
          codePwdView, getCodeBtn, getCodeBtnLin, loginBtn, loginCodePwd, loginPhone, loginPhoneLine,
          userImg, userName);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
