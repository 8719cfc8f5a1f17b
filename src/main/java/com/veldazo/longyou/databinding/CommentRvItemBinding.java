/*
 * Wraps one inflated comment_rv_item layout and holds typed references to twenty-six of its views,
 * so callers reach them as fields rather than through repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks each view up by id under the root and passes all of them, plus
 * the root cast to ConstraintLayout, to the private constructor. If any required view is absent,
 * bind stops at the first one and throws rather than return a partly filled binding. The instance
 * keeps no state beyond these final references.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.list_more_tv.ListMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentRvItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so
   * binding a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants; the root itself is never a candidate, because
   * findChildViewById only searches inside the root's children.
   */
  @NonNull
  public final ConstraintLayout article;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ImageView commentNewsImg;

  @NonNull
  public final TextView commentNewsNickName;

  @NonNull
  public final TextView commentNewsTitle;

  @NonNull
  public final ConstraintLayout commentNewsView;

  @NonNull
  public final TextView commentReplyBtn;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final CircleImageView commentUserImg;

  @NonNull
  public final TextView commentUserName;

  /**
   * Declared as ListMoreTextView, so the view under content_tv must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ListMoreTextView contentTv;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView isEdit;

  @NonNull
  public final RecyclerView jobImgRv;

  @NonNull
  public final ConstraintLayout jobView;

  @NonNull
  public final TextView labelNameOne;

  @NonNull
  public final TextView labelNameTwo;

  @NonNull
  public final TextView msgStatus;

  @NonNull
  public final TextView passThroughTv;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView repliedContent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout topPassThrough;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private CommentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout article, @NonNull TextView commentContent,
      @NonNull ImageView commentNewsImg, @NonNull TextView commentNewsNickName,
      @NonNull TextView commentNewsTitle, @NonNull ConstraintLayout commentNewsView,
      @NonNull TextView commentReplyBtn, @NonNull TextView commentTime,
      @NonNull CircleImageView commentUserImg, @NonNull TextView commentUserName,
      @NonNull ListMoreTextView contentTv, @NonNull ImageView deleteBtn, @NonNull ImageView isEdit,
      @NonNull RecyclerView jobImgRv, @NonNull ConstraintLayout jobView,
      @NonNull TextView labelNameOne, @NonNull TextView labelNameTwo, @NonNull TextView msgStatus,
      @NonNull TextView passThroughTv, @NonNull ImageView playIcon, @NonNull TextView readNum,
      @NonNull TextView repliedContent, @NonNull TextView timeTv,
      @NonNull LinearLayout topPassThrough, @NonNull CircleImageView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.article = article;
    this.commentContent = commentContent;
    this.commentNewsImg = commentNewsImg;
    this.commentNewsNickName = commentNewsNickName;
    this.commentNewsTitle = commentNewsTitle;
    this.commentNewsView = commentNewsView;
    this.commentReplyBtn = commentReplyBtn;
    this.commentTime = commentTime;
    this.commentUserImg = commentUserImg;
    this.commentUserName = commentUserName;
    this.contentTv = contentTv;
    this.deleteBtn = deleteBtn;
    this.isEdit = isEdit;
    this.jobImgRv = jobImgRv;
    this.jobView = jobView;
    this.labelNameOne = labelNameOne;
    this.labelNameTwo = labelNameTwo;
    this.msgStatus = msgStatus;
    this.passThroughTv = passThroughTv;
    this.playIcon = playIcon;
    this.readNum = readNum;
    this.repliedContent = repliedContent;
    this.timeTv = timeTv;
    this.topPassThrough = topPassThrough;
    this.userImg = userImg;
    this.userName = userName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the View type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout's root has no container to
   * build LayoutParams from.
   */
  @NonNull
  public static CommentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.comment_rv_item, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true; with a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the binding, so a layout missing one of the views fails
    // here, at inflate time.
    return bind(root);
  }

  /**
   * Works on any already inflated comment_rv_item root, not only one made by inflate; each call
   * does fresh lookups and returns a new binding.
   */
  @NonNull
  public static CommentRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that comes back null breaks out of this block, skipping the constructor and
    // falling through to the throw below; only the path where every lookup succeeds returns.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing; lookups run in this order and the first absent one is the one reported.
      id = R.id.article;
      ConstraintLayout article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_news_img;
      ImageView commentNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (commentNewsImg == null) {
        break missingId;
      }

      id = R.id.comment_news_nick_name;
      TextView commentNewsNickName = ViewBindings.findChildViewById(rootView, id);
      if (commentNewsNickName == null) {
        break missingId;
      }

      id = R.id.comment_news_title;
      TextView commentNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentNewsTitle == null) {
        break missingId;
      }

      id = R.id.comment_news_view;
      ConstraintLayout commentNewsView = ViewBindings.findChildViewById(rootView, id);
      if (commentNewsView == null) {
        break missingId;
      }

      id = R.id.comment_reply_btn;
      TextView commentReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyBtn == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_user_img;
      CircleImageView commentUserImg = ViewBindings.findChildViewById(rootView, id);
      if (commentUserImg == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.content_tv;
      ListMoreTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.is_edit;
      ImageView isEdit = ViewBindings.findChildViewById(rootView, id);
      if (isEdit == null) {
        break missingId;
      }

      id = R.id.job_img_rv;
      RecyclerView jobImgRv = ViewBindings.findChildViewById(rootView, id);
      if (jobImgRv == null) {
        break missingId;
      }

      id = R.id.job_view;
      ConstraintLayout jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.label_name_one;
      TextView labelNameOne = ViewBindings.findChildViewById(rootView, id);
      if (labelNameOne == null) {
        break missingId;
      }

      id = R.id.label_name_two;
      TextView labelNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTwo == null) {
        break missingId;
      }

      id = R.id.msg_status;
      TextView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pass_through_tv;
      TextView passThroughTv = ViewBindings.findChildViewById(rootView, id);
      if (passThroughTv == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.replied_content;
      TextView repliedContent = ViewBindings.findChildViewById(rootView, id);
      if (repliedContent == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_pass_through;
      LinearLayout topPassThrough = ViewBindings.findChildViewById(rootView, id);
      if (topPassThrough == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root cast happens last, after
      // every child is known to exist.
      return new CommentRvItemBinding((ConstraintLayout) rootView, article, commentContent,
          commentNewsImg, commentNewsNickName, commentNewsTitle, commentNewsView, commentReplyBtn,
          commentTime, commentUserImg, commentUserName, contentTv, deleteBtn, isEdit, jobImgRv,
          jobView, labelNameOne, labelNameTwo, msgStatus, passThroughTv, playIcon, readNum,
          repliedContent, timeTv, topPassThrough, userImg, userName);
    }
    // Turns the failing id into its full resource name; for example, if comment_reply_btn were
    // absent the message would end in a name of the form package:id/comment_reply_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than later when a null field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
