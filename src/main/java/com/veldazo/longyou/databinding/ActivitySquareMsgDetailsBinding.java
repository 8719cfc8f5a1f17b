package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.activity_square_msg_details, whose root is a LinearLayout. All view
 * fields are non-null and never reassigned, so code using them needs no null checks once bind has
 * returned.
 */
public final class ActivitySquareMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callPhone;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTipStr;

  @NonNull
  public final RecyclerView contentImg;

  @NonNull
  public final TextView contentOne;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView edUserHeadImg;

  @NonNull
  public final TextView goToDetails;

  @NonNull
  public final TextView goToDetailsTwo;

  @NonNull
  public final View imgLine;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lifeSquareName;

  @NonNull
  public final TextView lifeSquareTime;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView oneImg;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView replyCommentId;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareIcon;

  /**
   * This is the root LinearLayout itself, the same instance getRoot() returns, not a separate
   * child.
   */
  @NonNull
  public final LinearLayout thisView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topFrom;

  @NonNull
  public final TextView topFromTip;

  @NonNull
  public final TextView topReadNum;

  @NonNull
  public final TextView topTime;

  @NonNull
  public final CircleImageView topUserImg;

  @NonNull
  public final TextView topUserName;

  @NonNull
  public final TextView topUserState;

  /**
   * This is the binding made by BaseTopNavBinding.bind for the view with ID top_view, not a View.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ImageView typeTwoImgOne;

  @NonNull
  public final ImageView typeTwoImgTwo;

  @NonNull
  public final LinearLayout typeTwoLayout;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final ConstraintLayout userMsgView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userState;

  /**
   * Only bind calls this, so every argument comes from a successful lookup. Many parameters share
   * a type (TextView, ImageView, CircleImageView), so swapping two in the call still compiles and
   * silently binds the wrong views. The argument order must track this list exactly.
   */
  private ActivitySquareMsgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callPhone, @NonNull TextView commentBtn, @NonNull TextView commentCount,
      @NonNull ImageView commentIcon, @NonNull TextView commentNum, @NonNull RecyclerView commentRv,
      @NonNull TextView commentTipStr, @NonNull RecyclerView contentImg,
      @NonNull TextView contentOne, @NonNull TextView contentTitle, @NonNull TextView contentTv,
      @NonNull CircleImageView edUserHeadImg, @NonNull TextView goToDetails,
      @NonNull TextView goToDetailsTwo, @NonNull View imgLine, @NonNull RecyclerView imgRv,
      @NonNull TextView joinNum, @NonNull TextView label, @NonNull TextView lifeSquareName,
      @NonNull TextView lifeSquareTime, @NonNull TextView likeCount, @NonNull ImageView likeIcon,
      @NonNull TextView likeNum, @NonNull PageLoadingView loadingView, @NonNull TextView newsTitle,
      @NonNull ImageView oneImg, @NonNull TextView readNum, @NonNull SmartRefreshLayout refreshData,
      @NonNull RecyclerView replyCommentId, @NonNull NestedScrollView scrollView,
      @NonNull ImageView shareIcon, @NonNull LinearLayout thisView, @NonNull TextView title,
      @NonNull TextView topFrom, @NonNull TextView topFromTip, @NonNull TextView topReadNum,
      @NonNull TextView topTime, @NonNull CircleImageView topUserImg, @NonNull TextView topUserName,
      @NonNull TextView topUserState, @NonNull BaseTopNavBinding topView,
      @NonNull ImageView typeTwoImgOne, @NonNull ImageView typeTwoImgTwo,
      @NonNull LinearLayout typeTwoLayout, @NonNull CircleImageView userImg,
      @NonNull ConstraintLayout userMsgView, @NonNull TextView userName,
      @NonNull TextView userState) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.commentBtn = commentBtn;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.commentNum = commentNum;
    this.commentRv = commentRv;
    this.commentTipStr = commentTipStr;
    this.contentImg = contentImg;
    this.contentOne = contentOne;
    this.contentTitle = contentTitle;
    this.contentTv = contentTv;
    this.edUserHeadImg = edUserHeadImg;
    this.goToDetails = goToDetails;
    this.goToDetailsTwo = goToDetailsTwo;
    this.imgLine = imgLine;
    this.imgRv = imgRv;
    this.joinNum = joinNum;
    this.label = label;
    this.lifeSquareName = lifeSquareName;
    this.lifeSquareTime = lifeSquareTime;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.likeNum = likeNum;
    this.loadingView = loadingView;
    this.newsTitle = newsTitle;
    this.oneImg = oneImg;
    this.readNum = readNum;
    this.refreshData = refreshData;
    this.replyCommentId = replyCommentId;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.thisView = thisView;
    this.title = title;
    this.topFrom = topFrom;
    this.topFromTip = topFromTip;
    this.topReadNum = topReadNum;
    this.topTime = topTime;
    this.topUserImg = topUserImg;
    this.topUserName = topUserName;
    this.topUserState = topUserState;
    this.topView = topView;
    this.typeTwoImgOne = typeTwoImgOne;
    this.typeTwoImgTwo = typeTwoImgTwo;
    this.typeTwoLayout = typeTwoLayout;
    this.userImg = userImg;
    this.userMsgView = userMsgView;
    this.userName = userName;
    this.userState = userState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind expects. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_square_msg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareMsgDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the first
    // missing view in the order below. Reordering lookups changes which ID the error reports when
    // several are missing.
    missingId: {
      id = R.id.call_phone;
      // Each variable's declared type must match the view's class in the layout. A mismatch throws
      // ClassCastException at this assignment rather than the missing-view error.
      LinearLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.comment_tip_str;
      TextView commentTipStr = ViewBindings.findChildViewById(rootView, id);
      if (commentTipStr == null) {
        break missingId;
      }

      id = R.id.content_img;
      RecyclerView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.content_one;
      TextView contentOne = ViewBindings.findChildViewById(rootView, id);
      if (contentOne == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ed_user_head_img;
      CircleImageView edUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (edUserHeadImg == null) {
        break missingId;
      }

      id = R.id.go_to_details;
      TextView goToDetails = ViewBindings.findChildViewById(rootView, id);
      if (goToDetails == null) {
        break missingId;
      }

      id = R.id.go_to_details_two;
      TextView goToDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (goToDetailsTwo == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_rv;
      RecyclerView imgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgRv == null) {
        break missingId;
      }

      id = R.id.join_num;
      TextView joinNum = ViewBindings.findChildViewById(rootView, id);
      if (joinNum == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.life_square_name;
      TextView lifeSquareName = ViewBindings.findChildViewById(rootView, id);
      if (lifeSquareName == null) {
        break missingId;
      }

      id = R.id.life_square_time;
      TextView lifeSquareTime = ViewBindings.findChildViewById(rootView, id);
      if (lifeSquareTime == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.one_img;
      ImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.reply_comment_id;
      RecyclerView replyCommentId = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.share_icon and no break can occur. A root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups from
      // title onward run.
      LinearLayout thisView = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_from;
      TextView topFrom = ViewBindings.findChildViewById(rootView, id);
      if (topFrom == null) {
        break missingId;
      }

      id = R.id.top_from_tip;
      TextView topFromTip = ViewBindings.findChildViewById(rootView, id);
      if (topFromTip == null) {
        break missingId;
      }

      id = R.id.top_read_num;
      TextView topReadNum = ViewBindings.findChildViewById(rootView, id);
      if (topReadNum == null) {
        break missingId;
      }

      id = R.id.top_time;
      TextView topTime = ViewBindings.findChildViewById(rootView, id);
      if (topTime == null) {
        break missingId;
      }

      id = R.id.top_user_img;
      CircleImageView topUserImg = ViewBindings.findChildViewById(rootView, id);
      if (topUserImg == null) {
        break missingId;
      }

      id = R.id.top_user_name;
      TextView topUserName = ViewBindings.findChildViewById(rootView, id);
      if (topUserName == null) {
        break missingId;
      }

      id = R.id.top_user_state;
      TextView topUserState = ViewBindings.findChildViewById(rootView, id);
      if (topUserState == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The included layout's own children are checked inside this call, which can fail even
      // though every view in this layout was found.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.type_two_img_one;
      ImageView typeTwoImgOne = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoImgOne == null) {
        break missingId;
      }

      id = R.id.type_two_img_two;
      ImageView typeTwoImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoImgTwo == null) {
        break missingId;
      }

      id = R.id.type_two_layout;
      LinearLayout typeTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_msg_view;
      ConstraintLayout userMsgView = ViewBindings.findChildViewById(rootView, id);
      if (userMsgView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // rootView and thisView are passed as the same object. The cast cannot fail here, since the
      // same cast already succeeded above.
      return new ActivitySquareMsgDetailsBinding((LinearLayout) rootView, callPhone, commentBtn,
          commentCount, commentIcon, commentNum, commentRv, commentTipStr, contentImg, contentOne,
          contentTitle, contentTv, edUserHeadImg, goToDetails, goToDetailsTwo, imgLine, imgRv,
          joinNum, label, lifeSquareName, lifeSquareTime, likeCount, likeIcon, likeNum, loadingView,
          newsTitle, oneImg, readNum, refreshData, replyCommentId, scrollView, shareIcon, thisView,
          title, topFrom, topFromTip, topReadNum, topTime, topUserImg, topUserName, topUserState,
          binding_topView, typeTwoImgOne, typeTwoImgTwo, typeTwoLayout, userImg, userMsgView,
          userName, userState);
    }
    // For example, "com.veldazo.longyou:id/call_phone" when R.id.call_phone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
