/*
 * Binds the my_fm layout, a FrameLayout root holding a large tree of text, image, list, refresh,
 * scroll and app-specific views. inflate creates that tree and passes its root to bind. bind looks
 * up every required view by id, in alphabetical order of the id names, and keeps the current id in
 * one variable so that the first absent view ends the search and is named in a
 * NullPointerException. The private constructor is called only when all lookups succeed, so a
 * caller holding an instance can use each public field without null checks.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.MyLeftRightView;
import com.veldazo.longyou.view_utils.MyTopBottomView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyFmBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the supplied view to FrameLayout, so a root of a different class
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appsTip;

  /**
   * Several fields share the app's MyTopBottomView type, and moreBtn1 to moreBtn3 use the app's
   * MyLeftRightView. bind assigns each lookup to these types, so each id must sit on a view of
   * that class or a subclass.
   */
  @NonNull
  public final MyTopBottomView cardHolder;

  @NonNull
  public final MyTopBottomView integralBtn;

  @NonNull
  public final MyTopBottomView longYouCodeBtn;

  @NonNull
  public final MyTopBottomView messageBtn;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final MyLeftRightView moreBtn1;

  @NonNull
  public final MyLeftRightView moreBtn2;

  @NonNull
  public final MyLeftRightView moreBtn3;

  /**
   * The RecyclerView fields myAppRv, qianDaoRv and userCenterRv only reference the lists. This
   * class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView myAppRv;

  @NonNull
  public final MyTopBottomView myCollectBtn;

  @NonNull
  public final MyTopBottomView myCommentOnBtn;

  @NonNull
  public final MyTopBottomView myFollowBtn;

  @NonNull
  public final MyTopBottomView obtainHelpBtn;

  @NonNull
  public final TextView pleaseLogin;

  @NonNull
  public final TextView qianDaoBtn;

  @NonNull
  public final ConstraintLayout qianDaoLayout;

  @NonNull
  public final RecyclerView qianDaoRv;

  @NonNull
  public final TextView qianDaoTip;

  /**
   * SmartRefreshLayout comes from an external refresh library. Here it is bound like any other
   * view and needs nothing extra.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final ImageView rightBtn1;

  @NonNull
  public final ImageView rightBtn2;

  /**
   * Containers such as scroll and refreshData do not hide their contents from bind, because each
   * lookup searches descendants of the root at any depth.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout skeletonView;

  @NonNull
  public final ImageView topBjImg;

  @NonNull
  public final ConstraintLayout topUserView;

  @NonNull
  public final LinearLayoutCompat userApp;

  @NonNull
  public final LinearLayoutCompat userCenterLayout;

  @NonNull
  public final RecyclerView userCenterRv;

  @NonNull
  public final TextView userCenterTip;

  /**
   * CircleImageView comes from the hdodenhof library. It is an ImageView subclass, but the field
   * demands that exact class.
   */
  @NonNull
  public final CircleImageView userHeadImg;

  @NonNull
  public final LinearLayout userMiddleView;

  @NonNull
  public final TextView userMoreTip;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final ImageView userSetIcon;

  @NonNull
  public final TextView userState;

  /**
   * The constructor is private, so the only way to get an instance is bind, which guarantees no
   * argument is null. The parameter order must match the call in bind: many parameters share a
   * type, so a swap would still compile and silently bind the wrong views.
   */
  private MyFmBinding(@NonNull FrameLayout rootView, @NonNull TextView appsTip,
      @NonNull MyTopBottomView cardHolder, @NonNull MyTopBottomView integralBtn,
      @NonNull MyTopBottomView longYouCodeBtn, @NonNull MyTopBottomView messageBtn,
      @NonNull LinearLayout moneyLayout, @NonNull MyLeftRightView moreBtn1,
      @NonNull MyLeftRightView moreBtn2, @NonNull MyLeftRightView moreBtn3,
      @NonNull RecyclerView myAppRv, @NonNull MyTopBottomView myCollectBtn,
      @NonNull MyTopBottomView myCommentOnBtn, @NonNull MyTopBottomView myFollowBtn,
      @NonNull MyTopBottomView obtainHelpBtn, @NonNull TextView pleaseLogin,
      @NonNull TextView qianDaoBtn, @NonNull ConstraintLayout qianDaoLayout,
      @NonNull RecyclerView qianDaoRv, @NonNull TextView qianDaoTip,
      @NonNull SmartRefreshLayout refreshData, @NonNull ImageView rightBtn1,
      @NonNull ImageView rightBtn2, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout skeletonView, @NonNull ImageView topBjImg,
      @NonNull ConstraintLayout topUserView, @NonNull LinearLayoutCompat userApp,
      @NonNull LinearLayoutCompat userCenterLayout, @NonNull RecyclerView userCenterRv,
      @NonNull TextView userCenterTip, @NonNull CircleImageView userHeadImg,
      @NonNull LinearLayout userMiddleView, @NonNull TextView userMoreTip,
      @NonNull TextView userNickName, @NonNull ImageView userSetIcon,
      @NonNull TextView userState) {
    // These are plain field copies. No view is configured here, so listeners and data are left to
    // whoever holds the binding.
    this.rootView = rootView;
    this.appsTip = appsTip;
    this.cardHolder = cardHolder;
    this.integralBtn = integralBtn;
    this.longYouCodeBtn = longYouCodeBtn;
    this.messageBtn = messageBtn;
    this.moneyLayout = moneyLayout;
    this.moreBtn1 = moreBtn1;
    this.moreBtn2 = moreBtn2;
    this.moreBtn3 = moreBtn3;
    this.myAppRv = myAppRv;
    this.myCollectBtn = myCollectBtn;
    this.myCommentOnBtn = myCommentOnBtn;
    this.myFollowBtn = myFollowBtn;
    this.obtainHelpBtn = obtainHelpBtn;
    this.pleaseLogin = pleaseLogin;
    this.qianDaoBtn = qianDaoBtn;
    this.qianDaoLayout = qianDaoLayout;
    this.qianDaoRv = qianDaoRv;
    this.qianDaoTip = qianDaoTip;
    this.refreshData = refreshData;
    this.rightBtn1 = rightBtn1;
    this.rightBtn2 = rightBtn2;
    this.scroll = scroll;
    this.skeletonView = skeletonView;
    this.topBjImg = topBjImg;
    this.topUserView = topUserView;
    this.userApp = userApp;
    this.userCenterLayout = userCenterLayout;
    this.userCenterRv = userCenterRv;
    this.userCenterTip = userCenterTip;
    this.userHeadImg = userHeadImg;
    this.userMiddleView = userMiddleView;
    this.userMoreTip = userMoreTip;
    this.userNickName = userNickName;
    this.userSetIcon = userSetIcon;
    this.userState = userState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root with its FrameLayout type rather than plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static MyFmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflate keeps the return value equal to the FrameLayout root, which
    // bind requires. The parent only lends layout params.
    View root = inflater.inflate(R.layout.my_fm, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block gives all failures a single exit, and any break leaves id set to the
    // lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the id names. When several views are absent, the
      // message always names the first of them in that order, not in layout order.
      id = R.id.apps_tip;
      TextView appsTip = ViewBindings.findChildViewById(rootView, id);
      if (appsTip == null) {
        break missingId;
      }

      id = R.id.card_holder;
      // The generic lookup result is cast to the declared type at this assignment. A card_holder
      // view of another class throws ClassCastException, which nothing here catches.
      MyTopBottomView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.integral_btn;
      MyTopBottomView integralBtn = ViewBindings.findChildViewById(rootView, id);
      if (integralBtn == null) {
        break missingId;
      }

      id = R.id.long_you_code_btn;
      MyTopBottomView longYouCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (longYouCodeBtn == null) {
        break missingId;
      }

      id = R.id.message_btn;
      MyTopBottomView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      // money_layout is a plain LinearLayout, while user_app and user_center_layout are
      // LinearLayoutCompat. Each field type must match the class the layout uses for that id.
      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.more_btn1;
      // more_btn1 to more_btn3 are separate ids, and each is checked on its own. If ids repeat in
      // the tree, findChildViewById returns the first match it reaches.
      MyLeftRightView moreBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn1 == null) {
        break missingId;
      }

      id = R.id.more_btn2;
      MyLeftRightView moreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn2 == null) {
        break missingId;
      }

      id = R.id.more_btn3;
      MyLeftRightView moreBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn3 == null) {
        break missingId;
      }

      id = R.id.my_app_rv;
      // A missing my_app_rv stops the search at this point even though the earlier views were
      // found. Those earlier results are simply discarded.
      RecyclerView myAppRv = ViewBindings.findChildViewById(rootView, id);
      if (myAppRv == null) {
        break missingId;
      }

      id = R.id.my_collect_btn;
      MyTopBottomView myCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCollectBtn == null) {
        break missingId;
      }

      id = R.id.my_comment_on_btn;
      MyTopBottomView myCommentOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCommentOnBtn == null) {
        break missingId;
      }

      id = R.id.my_follow_btn;
      MyTopBottomView myFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (myFollowBtn == null) {
        break missingId;
      }

      id = R.id.obtain_help_btn;
      MyTopBottomView obtainHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (obtainHelpBtn == null) {
        break missingId;
      }

      id = R.id.please_login;
      TextView pleaseLogin = ViewBindings.findChildViewById(rootView, id);
      if (pleaseLogin == null) {
        break missingId;
      }

      id = R.id.qian_dao_btn;
      TextView qianDaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoBtn == null) {
        break missingId;
      }

      id = R.id.qian_dao_layout;
      ConstraintLayout qianDaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoLayout == null) {
        break missingId;
      }

      id = R.id.qian_dao_rv;
      RecyclerView qianDaoRv = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoRv == null) {
        break missingId;
      }

      id = R.id.qian_dao_tip;
      TextView qianDaoTip = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoTip == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.right_btn1;
      ImageView rightBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn1 == null) {
        break missingId;
      }

      id = R.id.right_btn2;
      ImageView rightBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      // skeleton_view is required like the rest. Nothing in this class changes its visibility;
      // that is left to the caller.
      ConstraintLayout skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.top_bj_img;
      ImageView topBjImg = ViewBindings.findChildViewById(rootView, id);
      if (topBjImg == null) {
        break missingId;
      }

      id = R.id.top_user_view;
      ConstraintLayout topUserView = ViewBindings.findChildViewById(rootView, id);
      if (topUserView == null) {
        break missingId;
      }

      id = R.id.user_app;
      LinearLayoutCompat userApp = ViewBindings.findChildViewById(rootView, id);
      if (userApp == null) {
        break missingId;
      }

      id = R.id.user_center_layout;
      LinearLayoutCompat userCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCenterLayout == null) {
        break missingId;
      }

      id = R.id.user_center_rv;
      RecyclerView userCenterRv = ViewBindings.findChildViewById(rootView, id);
      if (userCenterRv == null) {
        break missingId;
      }

      id = R.id.user_center_tip;
      TextView userCenterTip = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTip == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      // Here the declared type is CircleImageView, so a plain ImageView under user_head_img would
      // fail the cast.
      CircleImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_middle_view;
      LinearLayout userMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (userMiddleView == null) {
        break missingId;
      }

      id = R.id.user_more_tip;
      TextView userMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (userMoreTip == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_set_icon;
      ImageView userSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSetIcon == null) {
        break missingId;
      }

      id = R.id.user_state;
      // This is the last lookup. Passing it means every constructor argument is non-null.
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root class would be.
      return new MyFmBinding((FrameLayout) rootView, appsTip, cardHolder, integralBtn,
          longYouCodeBtn, messageBtn, moneyLayout, moreBtn1, moreBtn2, moreBtn3, myAppRv,
          myCollectBtn, myCommentOnBtn, myFollowBtn, obtainHelpBtn, pleaseLogin, qianDaoBtn,
          qianDaoLayout, qianDaoRv, qianDaoTip, refreshData, rightBtn1, rightBtn2, scroll,
          skeletonView, topBjImg, topUserView, userApp, userCenterLayout, userCenterRv,
          userCenterTip, userHeadImg, userMiddleView, userMoreTip, userNickName, userSetIcon,
          userState);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For example, when only user_state is absent, the message ends in id/user_state.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so it propagates out of inflate as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
