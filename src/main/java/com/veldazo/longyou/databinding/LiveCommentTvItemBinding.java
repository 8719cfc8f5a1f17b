/*
 * Wraps an inflated live_comment_tv_item layout and holds direct references to its six required
 * children, so callers avoid repeated lookups. Both inflate overloads funnel into bind, which
 * checks each child id in a fixed order and either builds the binding or throws naming the first
 * absent id. The root is kept private and handed out through getRoot, typed as the LinearLayout
 * the layout must have at its top.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveCommentTvItemBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView joinLive;

  @NonNull
  public final LinearLayout msg;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNickName;

  /**
   * Private, so instances come only from bind after every child was found; that is what lets each
   * field be marked non-null.
   */
  private LiveCommentTvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull TextView joinLive, @NonNull LinearLayout msg, @NonNull CircleImageView userImg,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.joinLive = joinLive;
    this.msg = msg;
    this.userImg = userImg;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommentTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommentTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater give the root the parent's layout
    // params without attaching it; attachment is done separately below so that bind receives the
    // inflated root rather than the parent an attaching inflate would return. With attachToParent
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.live_comment_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommentTvItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being sought when the break
      // happens; e.g. if comment_content is found but comment_time is not, id holds
      // R.id.comment_time as control leaves the block, and the later ids are never checked.
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.join_live;
      TextView joinLive = ViewBindings.findChildViewById(rootView, id);
      if (joinLive == null) {
        break missingId;
      }

      id = R.id.msg;
      LinearLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's top element is
      // a LinearLayout.
      return new LiveCommentTvItemBinding((LinearLayout) rootView, commentContent, commentTime,
          joinLive, msg, userImg, userNickName);
    }
    // Turns the numeric id back into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
