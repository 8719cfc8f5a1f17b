/*
 * Binds the views of the message_rv_item_notice layout. inflate builds the layout and hands its
 * root to bind, and a caller that already holds an inflated root can call bind directly. bind
 * looks up each required child by id and wraps them all in one immutable holder. If any child is
 * absent, bind throws instead of building the holder, so every public field is non-null once an
 * instance exists.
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

public final class MessageRvItemNoticeBinding implements ViewBinding {
  /**
   * The root of the layout, which must be a LinearLayoutCompat because bind casts the given view
   * to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeDetailsBtn;

  @NonNull
  public final View noticeLine;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView time;

  private MessageRvItemNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView noticeContent, @NonNull TextView noticeDetailsBtn,
      @NonNull View noticeLine, @NonNull TextView noticeTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeDetailsBtn = noticeDetailsBtn;
    this.noticeLine = noticeLine;
    this.noticeTitle = noticeTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRvItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRvItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching here
    // would make inflate return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.message_rv_item_notice, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRvItemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_details_btn;
      TextView noticeDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailsBtn == null) {
        break missingId;
      }

      id = R.id.notice_line;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. A root of another class throws
      // ClassCastException at this cast.
      return new MessageRvItemNoticeBinding((LinearLayoutCompat) rootView, noticeContent,
          noticeDetailsBtn, noticeLine, noticeTitle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
