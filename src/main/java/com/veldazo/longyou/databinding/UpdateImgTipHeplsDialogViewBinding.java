/*
 * Binds the update_img_tip_hepls_dialog_view layout, a LinearLayoutCompat root exposing
 * finishDialog, updatePhone and updatePwd as TextViews. inflate loads the layout and forwards the
 * root to bind. bind searches the root's descendants for each id in turn and stops at the first
 * absent one, throwing a NullPointerException that names it. A binding returned from bind
 * therefore has all four fields set.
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

public final class UpdateImgTipHeplsDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView finishDialog;

  @NonNull
  public final TextView updatePhone;

  @NonNull
  public final TextView updatePwd;

  private UpdateImgTipHeplsDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView finishDialog, @NonNull TextView updatePhone, @NonNull TextView updatePwd) {
    this.rootView = rootView;
    this.finishDialog = finishDialog;
    this.updatePhone = updatePhone;
    this.updatePwd = updatePwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateImgTipHeplsDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateImgTipHeplsDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_img_tip_hepls_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateImgTipHeplsDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.finish_dialog;
      TextView finishDialog = ViewBindings.findChildViewById(rootView, id);
      if (finishDialog == null) {
        break missingId;
      }

      id = R.id.update_phone;
      TextView updatePhone = ViewBindings.findChildViewById(rootView, id);
      if (updatePhone == null) {
        break missingId;
      }

      // This is the third and last lookup. If update_pwd is absent, the first two results are
      // discarded and the method throws.
      id = R.id.update_pwd;
      TextView updatePwd = ViewBindings.findChildViewById(rootView, id);
      if (updatePwd == null) {
        break missingId;
      }

      return new UpdateImgTipHeplsDialogViewBinding((LinearLayoutCompat) rootView, finishDialog,
          updatePhone, updatePwd);
    }
    // Runs only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
