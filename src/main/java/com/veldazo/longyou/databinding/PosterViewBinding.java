/*
 * Holds typed references to the eighteen views of the poster_view layout under a LinearLayout
 * root: text labels, images, a NestedScrollView, a FrameLayout, an inner LinearLayout and five
 * MyTopBottomView items. Either inflate overload builds the view tree and hands it to bind, which
 * looks up every child in a fixed order and constructs the holder only if none is missing. A
 * lookup that finds nothing stops the search at once and raises a NullPointerException naming that
 * view's resource, so later IDs are never checked. All references are final and public, so callers
 * read views straight off the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.MyTopBottomView;

public final class PosterViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePoster;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final ImageView posterAppCode;

  /**
   * A LinearLayout found among the root's descendants, so it is a different view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final TextView posterName;

  @NonNull
  public final TextView posterRead;

  @NonNull
  public final NestedScrollView posterScroll;

  @NonNull
  public final TextView posterTime;

  @NonNull
  public final TextView posterTitle;

  /**
   * The first of five fields of the app's MyTopBottomView type, along with saveBitmap, wb, wechat
   * and wechatFriend.
   */
  @NonNull
  public final MyTopBottomView qq;

  @NonNull
  public final TextView rightLineView;

  @NonNull
  public final MyTopBottomView saveBitmap;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final MyTopBottomView wb;

  @NonNull
  public final MyTopBottomView wechat;

  @NonNull
  public final MyTopBottomView wechatFriend;

  private PosterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView closePoster,
      @NonNull ImageView loginIconImg, @NonNull ImageView posterAppCode,
      @NonNull LinearLayout posterLayout, @NonNull TextView posterName,
      @NonNull TextView posterRead, @NonNull NestedScrollView posterScroll,
      @NonNull TextView posterTime, @NonNull TextView posterTitle, @NonNull MyTopBottomView qq,
      @NonNull TextView rightLineView, @NonNull MyTopBottomView saveBitmap,
      @NonNull ImageView videoImg, @NonNull ImageView videoPlayIcon, @NonNull FrameLayout videoView,
      @NonNull MyTopBottomView wb, @NonNull MyTopBottomView wechat,
      @NonNull MyTopBottomView wechatFriend) {
    this.rootView = rootView;
    this.closePoster = closePoster;
    this.loginIconImg = loginIconImg;
    this.posterAppCode = posterAppCode;
    this.posterLayout = posterLayout;
    this.posterName = posterName;
    this.posterRead = posterRead;
    this.posterScroll = posterScroll;
    this.posterTime = posterTime;
    this.posterTitle = posterTitle;
    this.qq = qq;
    this.rightLineView = rightLineView;
    this.saveBitmap = saveBitmap;
    this.videoImg = videoImg;
    this.videoPlayIcon = videoPlayIcon;
    this.videoView = videoView;
    this.wb = wb;
    this.wechat = wechat;
    this.wechatFriend = wechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for layout params. The explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.poster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so on a break id still holds the ID that failed.
    // For example, with poster_time missing, the first seven lookups succeed and the message reads
    // Missing required view with ID: followed by the package:id/poster_time resource name.
    missingId: {
      id = R.id.close_poster;
      TextView closePoster = ViewBindings.findChildViewById(rootView, id);
      if (closePoster == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.poster_app_code;
      ImageView posterAppCode = ViewBindings.findChildViewById(rootView, id);
      if (posterAppCode == null) {
        break missingId;
      }

      id = R.id.poster_layout;
      LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.poster_name;
      TextView posterName = ViewBindings.findChildViewById(rootView, id);
      if (posterName == null) {
        break missingId;
      }

      id = R.id.poster_read;
      TextView posterRead = ViewBindings.findChildViewById(rootView, id);
      if (posterRead == null) {
        break missingId;
      }

      id = R.id.poster_scroll;
      NestedScrollView posterScroll = ViewBindings.findChildViewById(rootView, id);
      if (posterScroll == null) {
        break missingId;
      }

      id = R.id.poster_time;
      TextView posterTime = ViewBindings.findChildViewById(rootView, id);
      if (posterTime == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      // The MyTopBottomView lookups go through the same generic search, so a view with this ID but
      // another type would make the assignment throw ClassCastException.
      id = R.id.qq;
      MyTopBottomView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.right_line_view;
      TextView rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.save_bitmap;
      MyTopBottomView saveBitmap = ViewBindings.findChildViewById(rootView, id);
      if (saveBitmap == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wb;
      MyTopBottomView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      id = R.id.wechat;
      MyTopBottomView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_friend;
      MyTopBottomView wechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriend == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The argument order must match the
      // constructor's parameter list, because several neighbours share a type and a swap would
      // still compile.
      return new PosterViewBinding((LinearLayout) rootView, closePoster, loginIconImg, posterAppCode,
          posterLayout, posterName, posterRead, posterScroll, posterTime, posterTitle, qq,
          rightLineView, saveBitmap, videoImg, videoPlayIcon, videoView, wb, wechat, wechatFriend);
    }
    // getResourceName turns the int ID into a readable name for the message; it is called only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
