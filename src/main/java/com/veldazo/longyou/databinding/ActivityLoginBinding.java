/*
 * Binds the views of the login layout to final fields, so login screens can read inputs and wire
 * buttons without repeated id lookups. The two inflate overloads build the layout from its
 * resource and hand the root to bind. bind resolves twenty required children by id in alphabetical
 * field order, turns the top_view child into a nested BaseTopNavBinding, and constructs the
 * binding only once all are found. The first missing id stops the lookups and becomes the text of
 * a NullPointerException. The root is cast to ConstraintLayout, and getRoot returns it.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind assigns it through a ConstraintLayout cast, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout checkFm;

  @NonNull
  public final TextView codeLoginBtn;

  /**
   * The three fields typed as plain View (this one, getCodeBtnLin and loginPhoneLine) offer only
   * View methods without a cast.
   */
  @NonNull
  public final View codePwdLine;

  @NonNull
  public final LinearLayout codePwdView;

  @NonNull
  public final TextView forgetPwdBtn;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final View getCodeBtnLin;

  /**
   * A MaterialButton from the Material Components library, held with its concrete type so its
   * button-specific methods are reachable directly.
   */
  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ImageView loginCheckImg;

  @NonNull
  public final TextView loginClickTv;

  /**
   * Both EditText fields, this one and loginPhone, are the inputs whose text a caller reads; the
   * binding itself attaches no listeners and reads no text.
   */
  @NonNull
  public final EditText loginCodePwd;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final View loginPhoneLine;

  @NonNull
  public final TextView loginTypeTip;

  @NonNull
  public final TextView otherLoginTip;

  @NonNull
  public final TextView pwdLoginBtn;

  /**
   * Held as LinearLayoutCompat from AppCompat, not as the platform LinearLayout used by
   * codePwdView.
   */
  @NonNull
  public final LinearLayoutCompat pwdLoginView;

  /**
   * Nested binding for the included top bar; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ImageView wxBtn;

  /**
   * Argument order follows the field order, with topView before wxBtn; only bind calls it, after
   * all twenty children are found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout checkFm,
      @NonNull TextView codeLoginBtn, @NonNull View codePwdLine,
      @NonNull LinearLayout codePwdView, @NonNull TextView forgetPwdBtn,
      @NonNull TextView getCodeBtn, @NonNull View getCodeBtnLin,
      @NonNull MaterialButton loginBtn, @NonNull ImageView loginCheckImg,
      @NonNull TextView loginClickTv, @NonNull EditText loginCodePwd,
      @NonNull ImageView loginIcon, @NonNull EditText loginPhone, @NonNull View loginPhoneLine,
      @NonNull TextView loginTypeTip, @NonNull TextView otherLoginTip,
      @NonNull TextView pwdLoginBtn, @NonNull LinearLayoutCompat pwdLoginView,
      @NonNull BaseTopNavBinding topView, @NonNull ImageView wxBtn) {
    this.rootView = rootView;
    this.checkFm = checkFm;
    this.codeLoginBtn = codeLoginBtn;
    this.codePwdLine = codePwdLine;
    this.codePwdView = codePwdView;
    this.forgetPwdBtn = forgetPwdBtn;
    this.getCodeBtn = getCodeBtn;
    this.getCodeBtnLin = getCodeBtnLin;
    this.loginBtn = loginBtn;
    this.loginCheckImg = loginCheckImg;
    this.loginClickTv = loginClickTv;
    this.loginCodePwd = loginCodePwd;
    this.loginIcon = loginIcon;
    this.loginPhone = loginPhone;
    this.loginPhoneLine = loginPhoneLine;
    this.loginTypeTip = loginTypeTip;
    this.otherLoginTip = otherLoginTip;
    this.pwdLoginBtn = pwdLoginBtn;
    this.pwdLoginView = pwdLoginView;
    this.topView = topView;
    this.wxBtn = wxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding: the layout is inflated with no parent and nothing is added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater create layout params for the root, while false keeps
    // the return value the layout's own root, which bind expects; attaching is then done by
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_fm;
      // The lookup's type comes from the local variable, so a check_fm that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      FrameLayout checkFm = ViewBindings.findChildViewById(rootView, id);
      if (checkFm == null) {
        break missingId;
      }

      id = R.id.code_login_btn;
      TextView codeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginBtn == null) {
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

      id = R.id.forget_pwd_btn;
      TextView forgetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBtn == null) {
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
      // If the view with this id is some other class than MaterialButton, the implicit cast fails
      // at this assignment.
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check_img;
      ImageView loginCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckImg == null) {
        break missingId;
      }

      id = R.id.login_click_tv;
      TextView loginClickTv = ViewBindings.findChildViewById(rootView, id);
      if (loginClickTv == null) {
        break missingId;
      }

      id = R.id.login_code_pwd;
      EditText loginCodePwd = ViewBindings.findChildViewById(rootView, id);
      if (loginCodePwd == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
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

      id = R.id.login_type_tip;
      TextView loginTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeTip == null) {
        break missingId;
      }

      id = R.id.other_login_tip;
      TextView otherLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTip == null) {
        break missingId;
      }

      id = R.id.pwd_login_btn;
      TextView pwdLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginBtn == null) {
        break missingId;
      }

      id = R.id.pwd_login_view;
      LinearLayoutCompat pwdLoginView = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested bind runs before wx_btn is looked up, so any exception from
      // BaseTopNavBinding.bind reaches the caller even when wx_btn is also absent, and a missing
      // wx_btn is reported only after the top bar has bound.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.wx_btn;
      ImageView wxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the ConstraintLayout cast on the root is
      // the last check before construction.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkFm, codeLoginBtn,
          codePwdLine, codePwdView, forgetPwdBtn, getCodeBtn, getCodeBtnLin, loginBtn,
          loginCheckImg, loginClickTv, loginCodePwd, loginIcon, loginPhone, loginPhoneLine,
          loginTypeTip, otherLoginTip, pwdLoginBtn, pwdLoginView, binding_topView, wxBtn);
    }
    // For a missing check_fm, the message ends in "com.veldazo.longyou:id/check_fm"
    // (package:type/entry).
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the required ids fails at bind time rather than at the first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
