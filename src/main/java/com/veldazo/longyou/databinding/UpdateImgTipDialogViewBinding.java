/*
 * Binds the update_img_tip_dialog_view layout, a LinearLayoutCompat root with three TextViews:
 * closeDialog, selectImg and selectVideo. The inflate overloads load the layout and call bind.
 * bind checks for the three children in that order and returns a binding only when every one is
 * present; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class UpdateImgTipDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView selectImg;

  @NonNull
  public final TextView selectVideo;

  private UpdateImgTipDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView closeDialog, @NonNull TextView selectImg, @NonNull TextView selectVideo) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.selectImg = selectImg;
    this.selectVideo = selectVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateImgTipDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateImgTipDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. When attachToParent is
    // true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.update_img_tip_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateImgTipDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.select_img;
      TextView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // If select_video is missing, the message names it even though the two earlier lookups
      // succeeded, because id is overwritten before each search.
      id = R.id.select_video;
      TextView selectVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo == null) {
        break missingId;
      }

      // The cast happens only after all three lookups. A root that is not a LinearLayoutCompat
      // therefore fails with ClassCastException, not with a missing-id message.
      return new UpdateImgTipDialogViewBinding((LinearLayoutCompat) rootView, closeDialog,
          selectImg, selectVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
