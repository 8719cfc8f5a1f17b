/*
 * Holds typed references to the views of the fragment_skeleton_view layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up 27 child views by resource id and passes them, with the root cast to
 * FrameLayout, to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that id, so every field of a returned binding is set. Fields are
 * final and assigned once, so a binding stays tied to the single tree it was built from.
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

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.MyLeftRightView;
import com.veldazo.longyou.view_utils.MyTopBottomView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSkeletonViewBinding implements ViewBinding {
  /**
   * The root of the inflated tree itself: bind never looks it up by id, it only casts the view it
   * was given, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here down holds the child that bind found under the matching id; none
   * is null in a built binding, because bind throws before construction if any lookup fails.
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

  @NonNull
  public final MyTopBottomView myCollectBtn;

  @NonNull
  public final MyTopBottomView myCommentOnBtn;

  @NonNull
  public final MyTopBottomView myFollowBtn;

  @NonNull
  public final MyTopBottomView obtainHelpBtn;

  @NonNull
  public final TextView qianDaoBtn;

  @NonNull
  public final ConstraintLayout qianDaoLayout;

  @NonNull
  public final RecyclerView qianDaoRv;

  @NonNull
  public final TextView qianDaoTip;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView topBjImg;

  @NonNull
  public final ConstraintLayout topUserView;

  @NonNull
  public final LinearLayoutCompat userCenterLayout;

  @NonNull
  public final RecyclerView userCenterRv;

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
   * Private, so a binding can only come from bind, which has already checked every reference;
   * arguments arrive in the order bind finds them and are stored as given.
   */
  private FragmentSkeletonViewBinding(@NonNull FrameLayout rootView,
      @NonNull MyTopBottomView cardHolder, @NonNull MyTopBottomView integralBtn,
      @NonNull MyTopBottomView longYouCodeBtn, @NonNull MyTopBottomView messageBtn,
      @NonNull LinearLayout moneyLayout, @NonNull MyLeftRightView moreBtn1,
      @NonNull MyLeftRightView moreBtn2, @NonNull MyLeftRightView moreBtn3,
      @NonNull MyTopBottomView myCollectBtn, @NonNull MyTopBottomView myCommentOnBtn,
      @NonNull MyTopBottomView myFollowBtn, @NonNull MyTopBottomView obtainHelpBtn,
      @NonNull TextView qianDaoBtn, @NonNull ConstraintLayout qianDaoLayout,
      @NonNull RecyclerView qianDaoRv, @NonNull TextView qianDaoTip, @NonNull NestedScrollView scroll,
      @NonNull ImageView topBjImg, @NonNull ConstraintLayout topUserView,
      @NonNull LinearLayoutCompat userCenterLayout, @NonNull RecyclerView userCenterRv,
      @NonNull CircleImageView userHeadImg, @NonNull LinearLayout userMiddleView,
      @NonNull TextView userMoreTip, @NonNull TextView userNickName, @NonNull ImageView userSetIcon,
      @NonNull TextView userState) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.integralBtn = integralBtn;
    this.longYouCodeBtn = longYouCodeBtn;
    this.messageBtn = messageBtn;
    this.moneyLayout = moneyLayout;
    this.moreBtn1 = moreBtn1;
    this.moreBtn2 = moreBtn2;
    this.moreBtn3 = moreBtn3;
    this.myCollectBtn = myCollectBtn;
    this.myCommentOnBtn = myCommentOnBtn;
    this.myFollowBtn = myFollowBtn;
    this.obtainHelpBtn = obtainHelpBtn;
    this.qianDaoBtn = qianDaoBtn;
    this.qianDaoLayout = qianDaoLayout;
    this.qianDaoRv = qianDaoRv;
    this.qianDaoTip = qianDaoTip;
    this.scroll = scroll;
    this.topBjImg = topBjImg;
    this.topUserView = topUserView;
    this.userCenterLayout = userCenterLayout;
    this.userCenterRv = userCenterRv;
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
    // Returns the narrower FrameLayout type, which still satisfies ViewBinding, so callers can use
    // layout methods on it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params derived from a container; use
    // the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the layout root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_skeleton_view, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkeletonViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step sets id, looks up the child beneath rootView and breaks to the throw on null; the
    // order is fixed, so only the first missing view is reported. For example, if card_holder is
    // found but integral_btn is not, id stays R.id.integral_btn and no later id is tried.
    missingId: {
      id = R.id.card_holder;
      // The result takes the local variable's type, so a view under this id that is of another
      // class fails with a ClassCastException here rather than returning null.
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

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.more_btn1;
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

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.user_head_img;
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
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout and throws ClassCastException for any other root.
      return new FragmentSkeletonViewBinding((FrameLayout) rootView, cardHolder, integralBtn,
          longYouCodeBtn, messageBtn, moneyLayout, moreBtn1, moreBtn2, moreBtn3, myCollectBtn,
          myCommentOnBtn, myFollowBtn, obtainHelpBtn, qianDaoBtn, qianDaoLayout, qianDaoRv,
          qianDaoTip, scroll, topBjImg, topUserView, userCenterLayout, userCenterRv, userHeadImg,
          userMiddleView, userMoreTip, userNickName, userSetIcon, userState);
    }
    // Converts the numeric id into its resource name so the message is readable; this local shares
    // the label's spelling, but labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull promise: callers get either a
    // complete binding or an error that names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
