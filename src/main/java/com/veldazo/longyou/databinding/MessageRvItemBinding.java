/*
 * Binds a message row whose LinearLayoutCompat root holds a title, content, time, a details button
 * and two plain views used as a read marker and a divider. bind resolves the six children in
 * order, throws naming the first missing one, and otherwise stores them all in final fields.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class MessageRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so the layout may use any view type with this id and the binding still
   * succeeds.
   */
  @NonNull
  public final View isRead;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDetailsBtn;

  @NonNull
  public final View messageLine;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private MessageRvItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull View isRead,
      @NonNull TextView messageContent, @NonNull TextView messageDetailsBtn,
      @NonNull View messageLine, @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.isRead = isRead;
    this.messageContent = messageContent;
    this.messageDetailsBtn = messageDetailsBtn;
    this.messageLine = messageLine;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is
    // decided by attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The search runs is_read, message_content, message_details_btn, message_line, message_time,
    // message_title. With both message_time and message_title missing, only message_time is
    // reported, since id never advances past the first failure.
    missingId: {
      id = R.id.is_read;
      View isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_details_btn;
      TextView messageDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsBtn == null) {
        break missingId;
      }

      id = R.id.message_line;
      // Like is_read, message_line is only null-checked, so no type check applies to it.
      View messageLine = ViewBindings.findChildViewById(rootView, id);
      if (messageLine == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's top element is not a
      // LinearLayoutCompat, even when all six children were found.
      return new MessageRvItemBinding((LinearLayoutCompat) rootView, isRead, messageContent,
          messageDetailsBtn, messageLine, messageTime, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the message from the resource name; getResourceName itself throws if
    // the id has no entry in the app's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
