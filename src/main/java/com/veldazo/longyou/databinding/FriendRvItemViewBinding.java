/*
 * Gives typed, non-null access to the 16 child views of the friend_rv_item_view layout, whose root
 * is a ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. All references are final, set once
 * by the private constructor, so a binding always matches the one tree it was made from.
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

public final class FriendRvItemViewBinding implements ViewBinding {
  /**
   * Not found by id: it is the view handed to bind, cast to ConstraintLayout, and returned
   * unchanged from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from bind's lookup of R.id.comment, like every public field below it, and never null
   * in a constructed binding.
   */
  @NonNull
  public final TextView comment;

  /**
   * Typed as the custom ListMoreTextView, so the view under R.id.content must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ListMoreTextView content;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final ImageView isEdit;

  @NonNull
  public final TextView like;

  @NonNull
  public final ConstraintLayout middleView;

  @NonNull
  public final ImageView oneImg;

  @NonNull
  public final ImageView oneImgPlayIcon;

  @NonNull
  public final TextView passThroughTv;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout topPassThrough;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is checked here.
   */
  private FriendRvItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull ListMoreTextView content, @NonNull ImageView deleteBtn,
      @NonNull RecyclerView imgRv, @NonNull ImageView isEdit, @NonNull TextView like,
      @NonNull ConstraintLayout middleView, @NonNull ImageView oneImg,
      @NonNull ImageView oneImgPlayIcon, @NonNull TextView passThroughTv, @NonNull TextView share,
      @NonNull TextView status, @NonNull TextView time, @NonNull LinearLayout topPassThrough,
      @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.comment = comment;
    this.content = content;
    this.deleteBtn = deleteBtn;
    this.imgRv = imgRv;
    this.isEdit = isEdit;
    this.like = like;
    this.middleView = middleView;
    this.oneImg = oneImg;
    this.oneImgPlayIcon = oneImgPlayIcon;
    this.passThroughTv = passThroughTv;
    this.share = share;
    this.status = status;
    this.time = time;
    this.topPassThrough = topPassThrough;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root instead of parent; parent
    // only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.friend_rv_item_view, parent, false);
    // Requesting an attach with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRvItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return to the throw, with id still naming that view. For
    // example, if comment and content are found but delete_btn is not, the message names
    // delete_btn and the remaining ids are never checked.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      ListMoreTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img_rv;
      RecyclerView imgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgRv == null) {
        break missingId;
      }

      id = R.id.is_edit;
      ImageView isEdit = ViewBindings.findChildViewById(rootView, id);
      if (isEdit == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.middle_view;
      ConstraintLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.one_img;
      ImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_img_play_icon;
      ImageView oneImgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneImgPlayIcon == null) {
        break missingId;
      }

      id = R.id.pass_through_tv;
      TextView passThroughTv = ViewBindings.findChildViewById(rootView, id);
      if (passThroughTv == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FriendRvItemViewBinding((ConstraintLayout) rootView, comment, content, deleteBtn,
          imgRv, isEdit, like, middleView, oneImg, oneImgPlayIcon, passThroughTv, share, status,
          time, topPassThrough, userImg, userName);
    }
    // getResourceName yields the package-qualified resource name for id, so the message shows a
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
