/*
 * Wraps the video_comment_list_dialog_view layout in a holder of non-null typed references: two
 * TextViews, an ImageView, a ConstraintLayout, a RecyclerView and the root LinearLayout. inflate
 * hands the new tree to bind, which resolves five children by id in a fixed order and throws
 * NullPointerException on the first one it cannot find. The root needs no lookup, so rootView and
 * videoDialogView end up referring to the same LinearLayout.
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

public final class VideoCommentListDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCommentTipTv;

  @NonNull
  public final ImageView finishDialog;

  @NonNull
  public final TextView sendEdBtn;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RecyclerView videoCommentRv;

  @NonNull
  public final LinearLayout videoDialogView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private VideoCommentListDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCommentTipTv, @NonNull ImageView finishDialog,
      @NonNull TextView sendEdBtn, @NonNull ConstraintLayout topLayout,
      @NonNull RecyclerView videoCommentRv, @NonNull LinearLayout videoDialogView) {
    this.rootView = rootView;
    this.dialogCommentTipTv = dialogCommentTipTv;
    this.finishDialog = finishDialog;
    this.sendEdBtn = sendEdBtn;
    this.topLayout = topLayout;
    this.videoCommentRv = videoCommentRv;
    this.videoDialogView = videoDialogView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentListDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentListDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params. Attaching
    // stays false so the returned view is the layout root rather than the parent, and addView
    // attaches it afterwards. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.video_comment_list_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentListDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Example: if top_layout is missing, the first three lookups succeed and id is left holding
    // R.id.top_layout. The message then ends with the name getResourceName returns, in
    // package:id/top_layout form, and video_comment_rv is never looked up.
    missingId: {
      id = R.id.dialog_comment_tip_tv;
      TextView dialogCommentTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentTipTv == null) {
        break missingId;
      }

      id = R.id.finish_dialog;
      ImageView finishDialog = ViewBindings.findChildViewById(rootView, id);
      if (finishDialog == null) {
        break missingId;
      }

      id = R.id.send_ed_btn;
      TextView sendEdBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendEdBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.video_comment_rv;
      RecyclerView videoCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentRv == null) {
        break missingId;
      }

      // videoDialogView is the root view itself rather than a searched child, so it is the same
      // object as rootView. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout videoDialogView = (LinearLayout) rootView;

      return new VideoCommentListDialogViewBinding((LinearLayout) rootView, dialogCommentTipTv,
          finishDialog, sendEdBtn, topLayout, videoCommentRv, videoDialogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
