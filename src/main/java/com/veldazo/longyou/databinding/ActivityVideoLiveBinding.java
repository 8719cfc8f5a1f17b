/*
 * Wraps the view tree inflated from the activity_video_live layout in one object whose final
 * fields point at its named child views, so callers reach them without repeated findViewById
 * calls. The static inflate methods build the tree and pass its root to bind. bind looks up every
 * required child by resource id in a fixed order, then either returns a fully populated instance
 * or throws naming the first id it could not find. The root must be a LinearLayout, since bind
 * casts it to that type twice.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no state beyond view references; every field is assigned once in the private constructor
 * and is non-null, because bind constructs only after all lookups succeed.
 */
public final class ActivityVideoLiveBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the same object as constra.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat allBottomView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView commentBtn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout constra;

  @NonNull
  public final ConstraintLayout countdownView;

  @NonNull
  public final ImageView finisBtn;

  @NonNull
  public final ImageView finisBtnHorizontal;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView isFollow;

  @NonNull
  public final TextView isPlayVideo;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView liveBj;

  @NonNull
  public final ConstraintLayout liveControllerView;

  @NonNull
  public final ImageView liveReportBtn;

  @NonNull
  public final ImageView liveShareBtn;

  @NonNull
  public final TextView liveStartTime;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextureView liveVideoPlay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ImageView matchImgBtn;

  @NonNull
  public final ImageView replayBtn;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final LinearLayout rightImgView;

  @NonNull
  public final LinearLayoutCompat startLiveView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final TabLayout videoTab;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a non-null
   * view found in the same tree; the arguments are stored unchanged.
   */
  private ActivityVideoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat allBottomView, @NonNull ConstraintLayout bottomView,
      @NonNull TextView commentBtn, @NonNull LinearLayout constra,
      @NonNull ConstraintLayout countdownView, @NonNull ImageView finisBtn,
      @NonNull ImageView finisBtnHorizontal, @NonNull CircleImageView headImg,
      @NonNull TextView isFollow, @NonNull TextView isPlayVideo, @NonNull TextView joinNum,
      @NonNull ImageView likeBtn, @NonNull TextView likeNum, @NonNull View line,
      @NonNull ImageView liveBj, @NonNull ConstraintLayout liveControllerView,
      @NonNull ImageView liveReportBtn, @NonNull ImageView liveShareBtn,
      @NonNull TextView liveStartTime, @NonNull TextView liveState, @NonNull TextView liveTitle,
      @NonNull TextureView liveVideoPlay, @NonNull ProgressBar loadingProgress,
      @NonNull ViewPager2 mViewPager, @NonNull ImageView matchImgBtn, @NonNull ImageView replayBtn,
      @NonNull TextView reportTv, @NonNull LinearLayout rightImgView,
      @NonNull LinearLayoutCompat startLiveView, @NonNull ConstraintLayout topView,
      @NonNull TextView userName, @NonNull FrameLayout videoFrame, @NonNull TabLayout videoTab) {
    this.rootView = rootView;
    this.allBottomView = allBottomView;
    this.bottomView = bottomView;
    this.commentBtn = commentBtn;
    this.constra = constra;
    this.countdownView = countdownView;
    this.finisBtn = finisBtn;
    this.finisBtnHorizontal = finisBtnHorizontal;
    this.headImg = headImg;
    this.isFollow = isFollow;
    this.isPlayVideo = isPlayVideo;
    this.joinNum = joinNum;
    this.likeBtn = likeBtn;
    this.likeNum = likeNum;
    this.line = line;
    this.liveBj = liveBj;
    this.liveControllerView = liveControllerView;
    this.liveReportBtn = liveReportBtn;
    this.liveShareBtn = liveShareBtn;
    this.liveStartTime = liveStartTime;
    this.liveState = liveState;
    this.liveTitle = liveTitle;
    this.liveVideoPlay = liveVideoPlay;
    this.loadingProgress = loadingProgress;
    this.mViewPager = mViewPager;
    this.matchImgBtn = matchImgBtn;
    this.replayBtn = replayBtn;
    this.reportTv = reportTv;
    this.rightImgView = rightImgView;
    this.startLiveView = startLiveView;
    this.topView = topView;
    this.userName = userName;
    this.videoFrame = videoFrame;
    this.videoTab = videoTab;
  }

  /**
   * Returns the inflated root typed as LinearLayout, ready for setContentView or adding to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and leaves the root detached, so the caller decides where
   * to place it.
   */
  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, attaches it only when attachToParent is true, then binds
   * the children.
   */
  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the single addView below is the only place the
    // root joins parent. Passing parent here still lets the inflater build the root's layout
    // parameters for that container.
    View root = inflater.inflate(R.layout.activity_video_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree, whether it came from inflate or was set up
   * elsewhere. Throws NullPointerException if any required child id is absent.
   */
  @NonNull
  public static ActivityVideoLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and a successful pass
    // cannot fall through because the block ends in a return.
    missingId: {
      // Lookups run in the same order as the fields, so if several views are missing only the
      // first is reported. For example, with both all_bottom_view and video_tab absent, the
      // message names all_bottom_view.
      id = R.id.all_bottom_view;
      LinearLayoutCompat allBottomView = ViewBindings.findChildViewById(rootView, id);
      if (allBottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      // The root itself fills this field with a plain cast, so there is no null check and id is
      // not updated. A root that is not a LinearLayout fails here with ClassCastException rather
      // than with the missing-view message.
      LinearLayout constra = (LinearLayout) rootView;

      id = R.id.countdown_view;
      ConstraintLayout countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.finis_btn;
      ImageView finisBtn = ViewBindings.findChildViewById(rootView, id);
      if (finisBtn == null) {
        break missingId;
      }

      id = R.id.finis_btn_horizontal;
      ImageView finisBtnHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (finisBtnHorizontal == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.is_follow;
      TextView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = R.id.is_play_video;
      TextView isPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (isPlayVideo == null) {
        break missingId;
      }

      id = R.id.join_num;
      TextView joinNum = ViewBindings.findChildViewById(rootView, id);
      if (joinNum == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type carrying the line id satisfies this lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_bj;
      ImageView liveBj = ViewBindings.findChildViewById(rootView, id);
      if (liveBj == null) {
        break missingId;
      }

      id = R.id.live_controller_view;
      ConstraintLayout liveControllerView = ViewBindings.findChildViewById(rootView, id);
      if (liveControllerView == null) {
        break missingId;
      }

      id = R.id.live_report_btn;
      ImageView liveReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveReportBtn == null) {
        break missingId;
      }

      id = R.id.live_share_btn;
      ImageView liveShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveShareBtn == null) {
        break missingId;
      }

      id = R.id.live_start_time;
      TextView liveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTime == null) {
        break missingId;
      }

      id = R.id.live_state;
      TextView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_video_play;
      TextureView liveVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoPlay == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.match_img_btn;
      ImageView matchImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchImgBtn == null) {
        break missingId;
      }

      id = R.id.replay_btn;
      ImageView replayBtn = ViewBindings.findChildViewById(rootView, id);
      if (replayBtn == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.right_img_view;
      LinearLayout rightImgView = ViewBindings.findChildViewById(rootView, id);
      if (rightImgView == null) {
        break missingId;
      }

      id = R.id.start_live_view;
      LinearLayoutCompat startLiveView = ViewBindings.findChildViewById(rootView, id);
      if (startLiveView == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_tab;
      TabLayout videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the private root
      // field, matching the earlier cast stored in constra.
      return new ActivityVideoLiveBinding((LinearLayout) rootView, allBottomView, bottomView,
          commentBtn, constra, countdownView, finisBtn, finisBtnHorizontal, headImg, isFollow,
          isPlayVideo, joinNum, likeBtn, likeNum, line, liveBj, liveControllerView, liveReportBtn,
          liveShareBtn, liveStartTime, liveState, liveTitle, liveVideoPlay, loadingProgress,
          mViewPager, matchImgBtn, replayBtn, reportTv, rightImgView, startLiveView, topView,
          userName, videoFrame, videoTab);
    }
    // Turns the last attempted id into its full resource name, in package:type/entry form, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
