/*
 * Holds typed references to the views of the R.layout.activity_news_details tree, so callers can
 * reach them without repeated lookups. Instances come from bind, which both inflate overloads call
 * after inflating that layout. bind resolves each required id under the root, wraps two included
 * layouts in their own binding objects, and passes everything to the private constructor. If a
 * required id is absent, bind stops at the first one in its fixed lookup order and throws a
 * NullPointerException naming that resource. The root must be a LinearLayout, which getRoot
 * exposes, and every field is final and set once.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.JustifyTextView;
import com.veldazo.longyou.view_utils.PageLoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; bind checks every
 * looked-up view for null before construction.
 */
public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind passes the same cast root for both this field and
   * thisView, so the two are one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton activityBtn;

  @NonNull
  public final TextView activityJoinNum;

  @NonNull
  public final TextView activityLine;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityNameAndEd;

  @NonNull
  public final TextView activityReadNum;

  @NonNull
  public final TextView activityScopeDescription;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final ConstraintLayout activityUserView;

  @NonNull
  public final RecyclerView auditRv;

  @NonNull
  public final ImageView bottomCollectBtn;

  @NonNull
  public final ImageView bottomCommentBtn;

  @NonNull
  public final TextView bottomCommentTv;

  @NonNull
  public final ImageView bottomHelpBtn;

  @NonNull
  public final TextView bottomHelpTv;

  @NonNull
  public final ImageView bottomShareBtn;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * A nested binding for an included layout rather than a view. bind builds it by passing the
   * found child to NewsVideoPlayControlViewBinding.bind, so the views inside it come from that
   * class.
   */
  @NonNull
  public final NewsVideoPlayControlViewBinding clickFm;

  @NonNull
  public final EditText commentEdBtn;

  @NonNull
  public final TextView commentTipStr;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView hideCommentTipStr;

  @NonNull
  public final ConstraintLayout likeView;

  @NonNull
  public final ProgressBar loadingVideoView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final FrameLayout middleView;

  @NonNull
  public final LinearLayout myTitleWebviewLl;

  @NonNull
  public final RecyclerView newCommentRv;

  @NonNull
  public final View newsLine;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final JustifyTextView newsTitle;

  @NonNull
  public final ConstraintLayout newsUserView;

  @NonNull
  public final WebView newsWebView;

  @NonNull
  public final LinearLayout notNewsDetailsView;

  @NonNull
  public final TextView notNewsDetailsViewTip;

  @NonNull
  public final TextureView playVideo;

  @NonNull
  public final FrameLayout playVideoFm;

  @NonNull
  public final LinearLayoutCompat posterView;

  @NonNull
  public final TextView readNewsNum;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not a separate lookup: bind fills it with the root itself, so it is identical to what getRoot
   * returns and can never be reported missing.
   */
  @NonNull
  public final LinearLayout thisView;

  /**
   * Nested binding for an included layout, built by BaseTopNavBinding.bind on the child found
   * under R.id.top_view.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final TextView userFrom;

  @NonNull
  public final CircleImageView userImg;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate, after
   * every view has been checked. The constructor only stores its arguments.
   */
  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton activityBtn, @NonNull TextView activityJoinNum,
      @NonNull TextView activityLine, @NonNull TextView activityName,
      @NonNull TextView activityNameAndEd, @NonNull TextView activityReadNum,
      @NonNull TextView activityScopeDescription, @NonNull TextView activityTime,
      @NonNull ConstraintLayout activityUserView, @NonNull RecyclerView auditRv,
      @NonNull ImageView bottomCollectBtn, @NonNull ImageView bottomCommentBtn,
      @NonNull TextView bottomCommentTv, @NonNull ImageView bottomHelpBtn,
      @NonNull TextView bottomHelpTv, @NonNull ImageView bottomShareBtn,
      @NonNull LinearLayout bottomView, @NonNull NewsVideoPlayControlViewBinding clickFm,
      @NonNull EditText commentEdBtn, @NonNull TextView commentTipStr, @NonNull TextView followBtn,
      @NonNull TextView hideCommentTipStr, @NonNull ConstraintLayout likeView,
      @NonNull ProgressBar loadingVideoView, @NonNull PageLoadingView loadingView,
      @NonNull FrameLayout middleView, @NonNull LinearLayout myTitleWebviewLl,
      @NonNull RecyclerView newCommentRv, @NonNull View newsLine, @NonNull TextView newsTime,
      @NonNull JustifyTextView newsTitle, @NonNull ConstraintLayout newsUserView,
      @NonNull WebView newsWebView, @NonNull LinearLayout notNewsDetailsView,
      @NonNull TextView notNewsDetailsViewTip, @NonNull TextureView playVideo,
      @NonNull FrameLayout playVideoFm, @NonNull LinearLayoutCompat posterView,
      @NonNull TextView readNewsNum, @NonNull SmartRefreshLayout refreshData,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout thisView,
      @NonNull BaseTopNavBinding topView, @NonNull TextView userFrom,
      @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.activityBtn = activityBtn;
    this.activityJoinNum = activityJoinNum;
    this.activityLine = activityLine;
    this.activityName = activityName;
    this.activityNameAndEd = activityNameAndEd;
    this.activityReadNum = activityReadNum;
    this.activityScopeDescription = activityScopeDescription;
    this.activityTime = activityTime;
    this.activityUserView = activityUserView;
    this.auditRv = auditRv;
    this.bottomCollectBtn = bottomCollectBtn;
    this.bottomCommentBtn = bottomCommentBtn;
    this.bottomCommentTv = bottomCommentTv;
    this.bottomHelpBtn = bottomHelpBtn;
    this.bottomHelpTv = bottomHelpTv;
    this.bottomShareBtn = bottomShareBtn;
    this.bottomView = bottomView;
    this.clickFm = clickFm;
    this.commentEdBtn = commentEdBtn;
    this.commentTipStr = commentTipStr;
    this.followBtn = followBtn;
    this.hideCommentTipStr = hideCommentTipStr;
    this.likeView = likeView;
    this.loadingVideoView = loadingVideoView;
    this.loadingView = loadingView;
    this.middleView = middleView;
    this.myTitleWebviewLl = myTitleWebviewLl;
    this.newCommentRv = newCommentRv;
    this.newsLine = newsLine;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.newsUserView = newsUserView;
    this.newsWebView = newsWebView;
    this.notNewsDetailsView = notNewsDetailsView;
    this.notNewsDetailsViewTip = notNewsDetailsViewTip;
    this.playVideo = playVideo;
    this.playVideoFm = playVideoFm;
    this.posterView = posterView;
    this.readNewsNum = readNewsNum;
    this.refreshData = refreshData;
    this.scrollView = scrollView;
    this.thisView = thisView;
    this.topView = topView;
    this.userFrom = userFrom;
    this.userImg = userImg;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root as
   * a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere and receives no layout params derived from a
   * container.
   */
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent. Passing parent still lets LayoutInflater build layout params that
    // match that container.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    // Attaching is done by hand afterwards. The caller must pass a non-null parent whenever
    // attachToParent is true, otherwise addView is invoked on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflating and binding an existing tree share one failure
    // path.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayout. A root of another type fails
   * with ClassCastException at the thisView cast, once the lookups up to scroll_view have
   * succeeded.
   */
  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. It is reassigned before each lookup, so after a break it names
    // exactly the view that was missing.
    int id;
    // Labeled block used as the single failure exit: each null result breaks out, skipping the
    // return, and control falls through to the throw below. Lookups run in a fixed order, so only
    // the first missing view is reported. For example, if both news_time and user_img are absent,
    // the error names news_time.
    missingId: {
      id = R.id.activity_btn;
      // ViewBindings.findChildViewById looks for a view with this id below rootView and returns
      // null when none matches. The result is assigned to the declared type, so a view of a
      // different class under this id fails with ClassCastException rather than yielding null.
      MaterialButton activityBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBtn == null) {
        break missingId;
      }

      id = R.id.activity_join_num;
      TextView activityJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (activityJoinNum == null) {
        break missingId;
      }

      id = R.id.activity_line;
      TextView activityLine = ViewBindings.findChildViewById(rootView, id);
      if (activityLine == null) {
        break missingId;
      }

      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activity_name_and_ed;
      TextView activityNameAndEd = ViewBindings.findChildViewById(rootView, id);
      if (activityNameAndEd == null) {
        break missingId;
      }

      id = R.id.activity_read_num;
      TextView activityReadNum = ViewBindings.findChildViewById(rootView, id);
      if (activityReadNum == null) {
        break missingId;
      }

      id = R.id.activity_scope_description;
      TextView activityScopeDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityScopeDescription == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.activity_user_view;
      ConstraintLayout activityUserView = ViewBindings.findChildViewById(rootView, id);
      if (activityUserView == null) {
        break missingId;
      }

      id = R.id.audit_rv;
      RecyclerView auditRv = ViewBindings.findChildViewById(rootView, id);
      if (auditRv == null) {
        break missingId;
      }

      id = R.id.bottom_collect_btn;
      ImageView bottomCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectBtn == null) {
        break missingId;
      }

      id = R.id.bottom_comment_btn;
      ImageView bottomCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentBtn == null) {
        break missingId;
      }

      id = R.id.bottom_comment_tv;
      TextView bottomCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentTv == null) {
        break missingId;
      }

      id = R.id.bottom_help_btn;
      ImageView bottomHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomHelpBtn == null) {
        break missingId;
      }

      id = R.id.bottom_help_tv;
      TextView bottomHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomHelpTv == null) {
        break missingId;
      }

      id = R.id.bottom_share_btn;
      ImageView bottomShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.click_fm;
      // Looked up as a plain View because it is the root of an included layout; the views inside
      // it are resolved separately.
      View clickFm = ViewBindings.findChildViewById(rootView, id);
      if (clickFm == null) {
        break missingId;
      }
      // The included layout's required views are checked by NewsVideoPlayControlViewBinding.bind,
      // not by the missingId block here.
      NewsVideoPlayControlViewBinding binding_clickFm = NewsVideoPlayControlViewBinding.bind(clickFm);

      id = R.id.comment_ed_btn;
      EditText commentEdBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentEdBtn == null) {
        break missingId;
      }

      id = R.id.comment_tip_str;
      TextView commentTipStr = ViewBindings.findChildViewById(rootView, id);
      if (commentTipStr == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.hide_comment_tip_str;
      TextView hideCommentTipStr = ViewBindings.findChildViewById(rootView, id);
      if (hideCommentTipStr == null) {
        break missingId;
      }

      id = R.id.like_view;
      ConstraintLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.loading_video_view;
      ProgressBar loadingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideoView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.middle_view;
      FrameLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.my_title_webview_ll;
      LinearLayout myTitleWebviewLl = ViewBindings.findChildViewById(rootView, id);
      if (myTitleWebviewLl == null) {
        break missingId;
      }

      id = R.id.new_comment_rv;
      RecyclerView newCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (newCommentRv == null) {
        break missingId;
      }

      id = R.id.news_line;
      View newsLine = ViewBindings.findChildViewById(rootView, id);
      if (newsLine == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      JustifyTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.news_user_view;
      ConstraintLayout newsUserView = ViewBindings.findChildViewById(rootView, id);
      if (newsUserView == null) {
        break missingId;
      }

      id = R.id.news_web_view;
      WebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      id = R.id.not_news_details_view;
      LinearLayout notNewsDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (notNewsDetailsView == null) {
        break missingId;
      }

      id = R.id.not_news_details_view_tip;
      TextView notNewsDetailsViewTip = ViewBindings.findChildViewById(rootView, id);
      if (notNewsDetailsViewTip == null) {
        break missingId;
      }

      id = R.id.play_video;
      TextureView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.play_video_fm;
      FrameLayout playVideoFm = ViewBindings.findChildViewById(rootView, id);
      if (playVideoFm == null) {
        break missingId;
      }

      id = R.id.poster_view;
      LinearLayoutCompat posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.read_news_num;
      TextView readNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (readNewsNum == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself is reused, so no lookup can fail here. This cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout thisView = (LinearLayout) rootView;

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Same pattern as clickFm: the included root is handed to BaseTopNavBinding.bind, whose
      // checks are its own.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.user_from;
      TextView userFrom = ViewBindings.findChildViewById(rootView, id);
      if (userFrom == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type
      // (TextView, ImageView) and a swap would still compile.
      return new ActivityNewsDetailsBinding((LinearLayout) rootView, activityBtn, activityJoinNum,
          activityLine, activityName, activityNameAndEd, activityReadNum, activityScopeDescription,
          activityTime, activityUserView, auditRv, bottomCollectBtn, bottomCommentBtn,
          bottomCommentTv, bottomHelpBtn, bottomHelpTv, bottomShareBtn, bottomView,
          binding_clickFm, commentEdBtn, commentTipStr, followBtn, hideCommentTipStr, likeView,
          loadingVideoView, loadingView, middleView, myTitleWebviewLl, newCommentRv, newsLine,
          newsTime, newsTitle, newsUserView, newsWebView, notNewsDetailsView, notNewsDetailsViewTip,
          playVideo, playVideoFm, posterView, readNewsNum, refreshData, scrollView, thisView,
          binding_topView, userFrom, userImg);
    }
    // Reached only through a break. Converts the numeric id left in id into its resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout view surfaces as a NullPointerException, and its message carries the
    // resolved name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
