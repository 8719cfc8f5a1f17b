/*
 * Binds the activity_qrcode layout to typed fields: a CameraX PreviewView, a ViewfinderView from
 * the com.king.zxing library, two ImageViews and a TextView. inflate builds the layout, attaches
 * it only when asked, and passes the root to bind. bind resolves the five ids in a fixed order and
 * returns an instance only when every one is found, otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.veldazo.longyou.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final TextView photoBtn;

  /**
   * Typed as the CameraX PreviewView, so its lookup fails if that id points at another view type.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView qrCodeFinishBtn;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull TextView photoBtn, @NonNull PreviewView previewView,
      @NonNull ImageView qrCodeFinishBtn, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.photoBtn = photoBtn;
    this.previewView = previewView;
    this.qrCodeFinishBtn = qrCodeFinishBtn;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to LayoutInflater makes it return the layout root; a true flag
    // is handled by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A break from any null check skips the constructor and falls through to the throw below, with
    // id left at the view that was not found.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      TextView photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qr_code_finish_btn;
      ImageView qrCodeFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFinishBtn == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means ivFlashlight, photo_btn, previewView and
      // qr_code_finish_btn were all found first.
      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityQrcodeBinding((FrameLayout) rootView, ivFlashlight, photoBtn, previewView,
          qrCodeFinishBtn, viewfinderView);
    }
    // Builds the message from the resource name of the failed id, so the error names the view, not
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
