/*
 * Holds typed references to the views of the history_rv_item_view layout, whose root is a
 * SwipeMenuLayout. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child in a fixed order and throws as soon as one is absent, so a built instance always
 * has all eight view fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.SwipeMenuLayout;

public final class HistoryRvItemViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; swipeMenuLayout points at this same object.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView leftItemTitle;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView rightImg;

  /**
   * Not found by ID: bind casts the root itself into this field, so this field and getRoot return
   * one instance.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNick;

  private HistoryRvItemViewBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDelete,
      @NonNull ConstraintLayout itemView, @NonNull TextView leftItemTitle,
      @NonNull ImageView playIcon, @NonNull ImageView rightImg,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView timeTv,
      @NonNull TextView userNick) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemView = itemView;
    this.leftItemTitle = leftItemTitle;
    this.playIcon = playIcon;
    this.rightImg = rightImg;
    this.swipeMenuLayout = swipeMenuLayout;
    this.timeTv = timeTv;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards lets a parent supply layout params
    // while the inflated root, not the parent, stays the returned view. A true flag needs a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.history_rv_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRvItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block on the first missing child
    // leaves id naming that child. For example, if btn_delete is found but item_view is not, id
    // still equals R.id.item_view when the block exits.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.left_item_title;
      TextView leftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftItemTitle == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // The root is the SwipeMenuLayout, so it is cast rather than looked up; a layout with
      // another root type fails here with ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      return new HistoryRvItemViewBinding((SwipeMenuLayout) rootView, btnDelete, itemView,
          leftItemTitle, playIcon, rightImg, swipeMenuLayout, timeTv, userNick);
    }
    // Turns the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
