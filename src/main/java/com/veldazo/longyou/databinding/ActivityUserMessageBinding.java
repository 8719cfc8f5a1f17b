/*
 * Binds the activity_user_message layout to typed fields so callers can reach its views without
 * repeated id lookups. Callers either inflate the layout through one of the inflate overloads or
 * wrap an existing view tree with bind. Both paths end in bind, which finds twenty-two views by
 * id, wraps the top_view one in a BaseTopNavBinding, and passes them all to the private
 * constructor. A missing view makes bind throw instead of returning a partial binding, so every
 * public field of a returned instance refers to a found view.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserMessageBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; bind casts the incoming view to LinearLayout, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout birthdayBtn;

  @NonNull
  public final ConstraintLayout headImgBtn;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final ImageView nextIcon2;

  @NonNull
  public final ConstraintLayout nickNameBtn;

  @NonNull
  public final ConstraintLayout phoneBtn;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds a nested binding rather than a raw view: BaseTopNavBinding.bind builds it from the view
   * with id top_view, and that view's contents are reached through the nested object's own fields.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final ConstraintLayout userAddressBtn;

  @NonNull
  public final TextView userAddressManage;

  @NonNull
  public final ConstraintLayout userAddressManageBtn;

  @NonNull
  public final TextView userBirthday;

  /**
   * The lookup in bind is generic, so the view with id user_head_img must really be a
   * CircleImageView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView userHeadImg;

  @NonNull
  public final TextView userIntegral;

  @NonNull
  public final ConstraintLayout userIntegralBtn;

  @NonNull
  public final TextView userLike;

  @NonNull
  public final ConstraintLayout userLikeBtn;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has
   * succeeded; it stores the references and checks nothing itself.
   */
  private ActivityUserMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout birthdayBtn, @NonNull ConstraintLayout headImgBtn,
      @NonNull TextView leftTip, @NonNull ImageView nextIcon2,
      @NonNull ConstraintLayout nickNameBtn, @NonNull ConstraintLayout phoneBtn,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2, @NonNull RadioGroup radioGroup,
      @NonNull BaseTopNavBinding topView, @NonNull TextView userAddress,
      @NonNull ConstraintLayout userAddressBtn, @NonNull TextView userAddressManage,
      @NonNull ConstraintLayout userAddressManageBtn, @NonNull TextView userBirthday,
      @NonNull CircleImageView userHeadImg, @NonNull TextView userIntegral,
      @NonNull ConstraintLayout userIntegralBtn, @NonNull TextView userLike,
      @NonNull ConstraintLayout userLikeBtn, @NonNull TextView userNickName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.birthdayBtn = birthdayBtn;
    this.headImgBtn = headImgBtn;
    this.leftTip = leftTip;
    this.nextIcon2 = nextIcon2;
    this.nickNameBtn = nickNameBtn;
    this.phoneBtn = phoneBtn;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioGroup = radioGroup;
    this.topView = topView;
    this.userAddress = userAddress;
    this.userAddressBtn = userAddressBtn;
    this.userAddressManage = userAddressManage;
    this.userAddressManageBtn = userAddressManageBtn;
    this.userBirthday = userBirthday;
    this.userHeadImg = userHeadImg;
    this.userIntegral = userIntegral;
    this.userIntegralBtn = userIntegralBtn;
    this.userLike = userLike;
    this.userLikeBtn = userLikeBtn;
    this.userNickName = userNickName;
    this.userPhone = userPhone;
  }

  /**
   * Returns the LinearLayout that bind received, so the same instance comes back on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching is requested. The parent is still given so
    // LayoutInflater can build fitting layout params, the add happens just below, and the returned
    // view is therefore the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_message, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; it never returns null or a binding with missing
   * views.
   */
  @NonNull
  public static ActivityUserMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing view is
    // reported: if radio_btn1 and user_phone were both absent, the message would name radio_btn1.
    missingId: {
      id = R.id.birthday_btn;
      ConstraintLayout birthdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBtn == null) {
        break missingId;
      }

      id = R.id.head_img_btn;
      ConstraintLayout headImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (headImgBtn == null) {
        break missingId;
      }

      id = R.id.left_tip;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }

      id = R.id.next_icon2;
      ImageView nextIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon2 == null) {
        break missingId;
      }

      id = R.id.nick_name_btn;
      ConstraintLayout nickNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (nickNameBtn == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      ConstraintLayout phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.radio_btn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radio_btn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The top_view lookup stays a plain View because only its BaseTopNavBinding wrapper is
      // stored. Any exception from that nested bind passes straight out of this method, before the
      // remaining lookups run.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_address_btn;
      ConstraintLayout userAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (userAddressBtn == null) {
        break missingId;
      }

      id = R.id.user_address_manage;
      TextView userAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (userAddressManage == null) {
        break missingId;
      }

      id = R.id.user_address_manage_btn;
      ConstraintLayout userAddressManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (userAddressManageBtn == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      TextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      CircleImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_integral;
      TextView userIntegral = ViewBindings.findChildViewById(rootView, id);
      if (userIntegral == null) {
        break missingId;
      }

      id = R.id.user_integral_btn;
      ConstraintLayout userIntegralBtn = ViewBindings.findChildViewById(rootView, id);
      if (userIntegralBtn == null) {
        break missingId;
      }

      id = R.id.user_like;
      TextView userLike = ViewBindings.findChildViewById(rootView, id);
      if (userLike == null) {
        break missingId;
      }

      id = R.id.user_like_btn;
      ConstraintLayout userLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (userLikeBtn == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityUserMessageBinding((LinearLayout) rootView, birthdayBtn, headImgBtn,
          leftTip, nextIcon2, nickNameBtn, phoneBtn, radioBtn1, radioBtn2, radioGroup,
          binding_topView, userAddress, userAddressBtn, userAddressManage, userAddressManageBtn,
          userBirthday, userHeadImg, userIntegral, userIntegralBtn, userLike, userLikeBtn,
          userNickName, userPhone);
    }
    // At this point id still holds the lookup that failed. getResourceName turns it into the full
    // package:type/entry name, so with user_phone absent the message ends in id/user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on the return value, since no null binding can
    // escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
