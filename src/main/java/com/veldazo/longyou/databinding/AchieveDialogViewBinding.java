/*
 * Wraps the achieve_dialog_view layout in a typed holder that exposes its RecyclerView, two
 * TextViews and the top ConstraintLayout. Callers inflate through either overload, which delegates
 * to bind. bind checks the three child ids in order and builds the holder only if all are found.
 * topLayout is not searched for: it is the root view itself, so topLayout and getRoot refer to one
 * object.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class AchieveDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView achieveDialogRv;

  @NonNull
  public final TextView achieveTip;

  @NonNull
  public final TextView finishDialog;

  @NonNull
  public final ConstraintLayout topLayout;

  private AchieveDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achieveDialogRv, @NonNull TextView achieveTip,
      @NonNull TextView finishDialog, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.achieveDialogRv = achieveDialogRv;
    this.achieveTip = achieveTip;
    this.finishDialog = finishDialog;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for its layout params. When
    // attachToParent is true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.achieve_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achieve_dialog_rv;
      RecyclerView achieveDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (achieveDialogRv == null) {
        break missingId;
      }

      id = R.id.achieve_tip;
      TextView achieveTip = ViewBindings.findChildViewById(rootView, id);
      if (achieveTip == null) {
        break missingId;
      }

      id = R.id.finish_dialog;
      TextView finishDialog = ViewBindings.findChildViewById(rootView, id);
      if (finishDialog == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is reused. A root that is not
      // a ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new AchieveDialogViewBinding((ConstraintLayout) rootView, achieveDialogRv, achieveTip,
          finishDialog, topLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing finish_dialog is reported
    // as com.veldazo.longyou:id/finish_dialog in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
