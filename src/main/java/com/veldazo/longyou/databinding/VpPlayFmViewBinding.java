/*
 * Holds non-null typed references into the vp_play_fm_view layout: its LinearLayout root and
 * eighteen public views, one of which, frameView, is that root itself. The other seventeen include
 * a TextureView, an ExoPlayer AspectRatioFrameLayout, a SeekBar, a ProgressBar, a CircleImageView
 * and several TextViews. inflate builds the tree and hands its root to bind. bind resolves the
 * seventeen ids one at a time in alphabetical order of id name and throws on the first one
 * missing, so a returned instance is either complete or never created.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VpPlayFmViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView notWifiPlayBtn;

  @NonNull
  public final LinearLayout notWifiPlayView;

  @NonNull
  public final TextView playCollectBtn;

  @NonNull
  public final TextView playCommentBtn;

  @NonNull
  public final TextView playLikeBtn;

  @NonNull
  public final CircleImageView playVideoImg;

  @NonNull
  public final ConstraintLayout playView;

  @NonNull
  public final ConstraintLayout rightView;

  @NonNull
  public final SeekBar seekBarView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final FrameLayout stopVideo;

  /**
   * The field holds a TextureView despite its name; it is found by the id surfaceView, which is
   * camelCase unlike every other id here.
   */
  @NonNull
  public final TextureView surfaceView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for
   * surface_view_bj.
   */
  @NonNull
  public final View surfaceViewBj;

  @NonNull
  public final TextView videoCommentBtn;

  /**
   * ExoPlayer's AspectRatioFrameLayout sizes itself to a configured aspect ratio; this binding
   * only keeps the reference.
   */
  @NonNull
  public final AspectRatioFrameLayout videoFrameLayout;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so bind is the sole creator, and it calls this only after all seventeen lookups
   * returned views.
   */
  private VpPlayFmViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView notWifiPlayBtn,
      @NonNull LinearLayout notWifiPlayView, @NonNull TextView playCollectBtn,
      @NonNull TextView playCommentBtn, @NonNull TextView playLikeBtn,
      @NonNull CircleImageView playVideoImg, @NonNull ConstraintLayout playView,
      @NonNull ConstraintLayout rightView, @NonNull SeekBar seekBarView, @NonNull TextView shareBtn,
      @NonNull FrameLayout stopVideo, @NonNull TextureView surfaceView,
      @NonNull View surfaceViewBj, @NonNull TextView videoCommentBtn,
      @NonNull AspectRatioFrameLayout videoFrameLayout, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.loadingProgress = loadingProgress;
    this.notWifiPlayBtn = notWifiPlayBtn;
    this.notWifiPlayView = notWifiPlayView;
    this.playCollectBtn = playCollectBtn;
    this.playCommentBtn = playCommentBtn;
    this.playLikeBtn = playLikeBtn;
    this.playVideoImg = playVideoImg;
    this.playView = playView;
    this.rightView = rightView;
    this.seekBarView = seekBarView;
    this.shareBtn = shareBtn;
    this.stopVideo = stopVideo;
    this.surfaceView = surfaceView;
    this.surfaceViewBj = surfaceViewBj;
    this.videoCommentBtn = videoCommentBtn;
    this.videoFrameLayout = videoFrameLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpPlayFmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpPlayFmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching stays false so the returned view is
    // this layout's root, which bind casts to LinearLayout, and addView attaches it afterwards. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_play_fm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpPlayFmViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // frameView is the root itself, so it needs no lookup and is the same object as rootView. A
      // root that is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout frameView = (LinearLayout) rootView;

      // Example: if play_comment_btn is absent, the first four lookups succeed and id holds
      // R.id.play_comment_btn. The remaining twelve lookups are skipped, and the message ends with
      // the name getResourceName gives, in package:id/play_comment_btn form.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.not_wifi_play_btn;
      TextView notWifiPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (notWifiPlayBtn == null) {
        break missingId;
      }

      id = R.id.not_wifi_play_view;
      LinearLayout notWifiPlayView = ViewBindings.findChildViewById(rootView, id);
      if (notWifiPlayView == null) {
        break missingId;
      }

      id = R.id.play_collect_btn;
      TextView playCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (playCollectBtn == null) {
        break missingId;
      }

      id = R.id.play_comment_btn;
      TextView playCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (playCommentBtn == null) {
        break missingId;
      }

      id = R.id.play_like_btn;
      TextView playLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (playLikeBtn == null) {
        break missingId;
      }

      id = R.id.play_video_img;
      CircleImageView playVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (playVideoImg == null) {
        break missingId;
      }

      id = R.id.play_view;
      ConstraintLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.right_view;
      ConstraintLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.seek_bar_view;
      SeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.stop_video;
      FrameLayout stopVideo = ViewBindings.findChildViewById(rootView, id);
      if (stopVideo == null) {
        break missingId;
      }

      // This id is looked up before surface_view_bj, matching the alphabetical order, since an
      // uppercase V sorts before an underscore.
      id = R.id.surfaceView;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.surface_view_bj;
      View surfaceViewBj = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewBj == null) {
        break missingId;
      }

      id = R.id.video_comment_btn;
      TextView videoCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentBtn == null) {
        break missingId;
      }

      id = R.id.video_frame_layout;
      AspectRatioFrameLayout videoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so swapping two of them would
      // still compile but would bind the wrong views to those fields.
      return new VpPlayFmViewBinding((LinearLayout) rootView, frameView, loadingProgress,
          notWifiPlayBtn, notWifiPlayView, playCollectBtn, playCommentBtn, playLikeBtn,
          playVideoImg, playView, rightView, seekBarView, shareBtn, stopVideo, surfaceView,
          surfaceViewBj, videoCommentBtn, videoFrameLayout, videoTitle);
    }
    // Reached only through a break, so id holds the first id in the order above whose view could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
