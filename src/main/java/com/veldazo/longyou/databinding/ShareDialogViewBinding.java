/*
 * Holds typed references to the views of the share_dialog_view layout: a LinearLayout root, a
 * bottom LinearLayout, a close TextView and seven MyTopBottomView entries. Callers either inflate
 * the layout through one of the two inflate overloads or hand an already inflated root to bind.
 * Both paths end in bind, which resolves every child by id before the private constructor runs.
 * All fields are final, so a binding stays tied to the one view tree it was built from.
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
import com.veldazo.longyou.view_utils.MyTopBottomView;

public final class ShareDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBottomView;

  @NonNull
  public final TextView shareCloseDialog;

  @NonNull
  public final MyTopBottomView shareIdea;

  @NonNull
  public final MyTopBottomView shareQq;

  @NonNull
  public final MyTopBottomView shareSaveImg;

  @NonNull
  public final MyTopBottomView shareUrl;

  @NonNull
  public final MyTopBottomView shareWb;

  @NonNull
  public final MyTopBottomView shareWechat;

  @NonNull
  public final MyTopBottomView shareWechatFriend;

  /**
   * Private, so an instance can only come from bind, after every child lookup has succeeded.
   */
  private ShareDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareBottomView, @NonNull TextView shareCloseDialog,
      @NonNull MyTopBottomView shareIdea, @NonNull MyTopBottomView shareQq,
      @NonNull MyTopBottomView shareSaveImg, @NonNull MyTopBottomView shareUrl,
      @NonNull MyTopBottomView shareWb, @NonNull MyTopBottomView shareWechat,
      @NonNull MyTopBottomView shareWechatFriend) {
    this.rootView = rootView;
    this.shareBottomView = shareBottomView;
    this.shareCloseDialog = shareCloseDialog;
    this.shareIdea = shareIdea;
    this.shareQq = shareQq;
    this.shareSaveImg = shareSaveImg;
    this.shareUrl = shareUrl;
    this.shareWb = shareWb;
    this.shareWechat = shareWechat;
    this.shareWechatFriend = shareWechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params for the root and the attach happens separately below. With attachToParent
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.share_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup breaks out of this block at the first missing view. Reaching the return means
    // all nine children were found; falling out of the block means a failure.
    missingId: {
      id = R.id.share_bottom_view;
      LinearLayout shareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomView == null) {
        break missingId;
      }

      id = R.id.share_close_dialog;
      TextView shareCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (shareCloseDialog == null) {
        break missingId;
      }

      id = R.id.share_idea;
      MyTopBottomView shareIdea = ViewBindings.findChildViewById(rootView, id);
      if (shareIdea == null) {
        break missingId;
      }

      id = R.id.share_qq;
      MyTopBottomView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_save_img;
      MyTopBottomView shareSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveImg == null) {
        break missingId;
      }

      id = R.id.share_url;
      MyTopBottomView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.share_wb;
      MyTopBottomView shareWb = ViewBindings.findChildViewById(rootView, id);
      if (shareWb == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      MyTopBottomView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_friend;
      MyTopBottomView shareWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatFriend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child id was found.
      return new ShareDialogViewBinding((LinearLayout) rootView, shareBottomView, shareCloseDialog,
          shareIdea, shareQq, shareSaveImg, shareUrl, shareWb, shareWechat, shareWechatFriend);
    }
    // For example, if share_idea is absent, the two earlier lookups pass and id is left at
    // R.id.share_idea, so the message names that resource. Only the first missing view is ever
    // reported; later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
