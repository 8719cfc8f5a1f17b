/*
 * Inflates the activity_friend_details layout, or wraps an already inflated root, and exposes each
 * required child as a typed final field so callers avoid repeated id lookups and casts. Both
 * inflate overloads funnel into bind. bind looks up every child id in a fixed order, wraps the
 * top_view subtree in its own BaseTopNavBinding, and only then calls the private constructor. If
 * any id is absent, bind throws with that id's resource name instead of returning a partly filled
 * object, so every field of a returned instance is non-null. Instances hold no state beyond these
 * view references.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is assigned once in the constructor, and the only way to obtain an instance is
 * through bind.
 */
public final class ActivityFriendDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very same object that is also published as
   * thisView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commentBtn;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final RecyclerView friendImgRv;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final RelativeLayout likeBtn;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final ImageView oneImg;

  @NonNull
  public final ConstraintLayout oneVideoView;

  @NonNull
  public final ImageView playVideoBtn;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RelativeLayout sharBtn;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final LinearLayout thisView;

  /**
   * Not a view but a nested binding over the top_view subtree, so the header's children are
   * reached as topView's fields.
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
  public final ConstraintLayout userMsgDetailBtn;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userState;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityFriendDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commentBtn, @NonNull TextView commentNumTv,
      @NonNull RecyclerView commentRv, @NonNull TextView commentTv,
      @NonNull RecyclerView friendImgRv, @NonNull TextView friendTitle, @NonNull TextView joinNum,
      @NonNull RelativeLayout likeBtn, @NonNull TextView likeTv,
      @NonNull PageLoadingView loadingView, @NonNull TextView moreBtn, @NonNull ImageView oneImg,
      @NonNull ConstraintLayout oneVideoView, @NonNull ImageView playVideoBtn,
      @NonNull SmartRefreshLayout refreshData, @NonNull RelativeLayout sharBtn,
      @NonNull TextView shareTv, @NonNull LinearLayout thisView, @NonNull BaseTopNavBinding topView,
      @NonNull ImageView typeTwoImgOne, @NonNull ImageView typeTwoImgTwo,
      @NonNull LinearLayout typeTwoLayout, @NonNull CircleImageView userImg,
      @NonNull ConstraintLayout userMsgDetailBtn, @NonNull TextView userName,
      @NonNull TextView userState) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentNumTv = commentNumTv;
    this.commentRv = commentRv;
    this.commentTv = commentTv;
    this.friendImgRv = friendImgRv;
    this.friendTitle = friendTitle;
    this.joinNum = joinNum;
    this.likeBtn = likeBtn;
    this.likeTv = likeTv;
    this.loadingView = loadingView;
    this.moreBtn = moreBtn;
    this.oneImg = oneImg;
    this.oneVideoView = oneVideoView;
    this.playVideoBtn = playVideoBtn;
    this.refreshData = refreshData;
    this.sharBtn = sharBtn;
    this.shareTv = shareTv;
    this.thisView = thisView;
    this.topView = topView;
    this.typeTwoImgOne = typeTwoImgOne;
    this.typeTwoImgTwo = typeTwoImgTwo;
    this.typeTwoLayout = typeTwoLayout;
    this.userImg = userImg;
    this.userMsgDetailBtn = userMsgDetailBtn;
    this.userName = userName;
    this.userState = userState;
  }

  /**
   * Overrides ViewBinding.getRoot with the concrete LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: with no parent the inflater cannot build LayoutParams
   * for the root, so the root's layout_ attributes take effect only once the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater build LayoutParams from
    // parent's type, while the decision to attach is left to the step below.
    View root = inflater.inflate(R.layout.activity_friend_details, parent, false);
    // attachToParent true needs a non-null parent; with parent null this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so when a search returns null the labelled block
   * is left with id naming exactly the failed view. The checks run in declaration order, so with
   * two views missing only the first is reported, e.g. comment_btn rather than user_state.
   */
  @NonNull
  public static ActivityFriendDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.comment_btn;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but another class fails with ClassCastException rather than being reported as missing.
      RelativeLayout commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.friend_img_rv;
      RecyclerView friendImgRv = ViewBindings.findChildViewById(rootView, id);
      if (friendImgRv == null) {
        break missingId;
      }

      id = R.id.friend_title;
      TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.join_num;
      TextView joinNum = ViewBindings.findChildViewById(rootView, id);
      if (joinNum == null) {
        break missingId;
      }

      id = R.id.like_btn;
      RelativeLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.one_img;
      ImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_video_view;
      ConstraintLayout oneVideoView = ViewBindings.findChildViewById(rootView, id);
      if (oneVideoView == null) {
        break missingId;
      }

      id = R.id.play_video_btn;
      ImageView playVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playVideoBtn == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.shar_btn;
      RelativeLayout sharBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharBtn == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      // No lookup here: thisView is the root itself cast to LinearLayout, so a root of another
      // class fails with ClassCastException at this point.
      LinearLayout thisView = (LinearLayout) rootView;

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The header subtree is handed to BaseTopNavBinding.bind, so topView's fields come from that
      // binding rather than from lookups in this method; this happens before the remaining ids
      // below are searched.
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

      id = R.id.user_msg_detail_btn;
      ConstraintLayout userMsgDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (userMsgDetailBtn == null) {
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

      // Reached only when all lookups succeeded, so no constructor argument is null.
      return new ActivityFriendDetailsBinding((LinearLayout) rootView, commentBtn, commentNumTv,
          commentRv, commentTv, friendImgRv, friendTitle, joinNum, likeBtn, likeTv, loadingView,
          moreBtn, oneImg, oneVideoView, playVideoBtn, refreshData, sharBtn, shareTv, thisView,
          binding_topView, typeTwoImgOne, typeTwoImgTwo, typeTwoLayout, userImg, userMsgDetailBtn,
          userName, userState);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into package:type/entry form, e.g. com.veldazo.longyou:id/like_tv when like_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers can rely on the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
