/*
 * Holds typed references to a comment row in the news_details_comment_rv_item layout: nine
 * children under a ConstraintLayout root, among them a circular avatar image, several texts, a
 * delete image and a nested list. The two inflate overloads inflate the layout without attaching,
 * add the root to the parent when asked, and then call bind. bind looks up all nine children by ID
 * in a fixed order, stopping at the first one it cannot find and throwing a NullPointerException
 * that names that ID's resource. A binding that bind returns therefore has every field non-null,
 * and callers can wire text, images and the nested list without null checks.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewsDetailsCommentRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContent;

  /**
   * Typed as CircleImageView, so the view with this ID must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView commentHeadImg;

  @NonNull
  public final TextView commentHelp;

  @NonNull
  public final TextView commentItemUserName;

  @NonNull
  public final TextView commentReply;

  /**
   * A RecyclerView nested inside each comment row; the caller must give it its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView commentReplyRv;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView deleteComment;

  @NonNull
  public final TextView moreBtn;

  private NewsDetailsCommentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContent, @NonNull CircleImageView commentHeadImg,
      @NonNull TextView commentHelp, @NonNull TextView commentItemUserName,
      @NonNull TextView commentReply, @NonNull RecyclerView commentReplyRv,
      @NonNull TextView commentTime, @NonNull ImageView deleteComment, @NonNull TextView moreBtn) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentHeadImg = commentHeadImg;
    this.commentHelp = commentHelp;
    this.commentItemUserName = commentItemUserName;
    this.commentReply = commentReply;
    this.commentReplyRv = commentReplyRv;
    this.commentTime = commentTime;
    this.deleteComment = deleteComment;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsCommentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row without parent-derived layout params; a list adapter
    // normally uses the three-argument overload with the list as parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsCommentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row's own top view, which bind casts; the
    // optional addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_details_comment_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsCommentRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The nine lookups run in field order; only the first missing ID is ever reported, so several
    // absent views surface one at a time across fixes.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_head_img;
      CircleImageView commentHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (commentHeadImg == null) {
        break missingId;
      }

      id = R.id.comment_help;
      TextView commentHelp = ViewBindings.findChildViewById(rootView, id);
      if (commentHelp == null) {
        break missingId;
      }

      id = R.id.comment_item_user_name;
      TextView commentItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentItemUserName == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.comment_reply_rv;
      RecyclerView commentReplyRv = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyRv == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.delete_comment;
      ImageView deleteComment = ViewBindings.findChildViewById(rootView, id);
      if (deleteComment == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new NewsDetailsCommentRvItemBinding((ConstraintLayout) rootView, commentContent,
          commentHeadImg, commentHelp, commentItemUserName, commentReply, commentReplyRv,
          commentTime, deleteComment, moreBtn);
    }
    // id still holds the ID whose lookup returned null, since every check breaks right after
    // assigning it; with the first six views found but comment_time absent, the message names
    // comment_time and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
