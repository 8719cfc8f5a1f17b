/*
 * Binds the start_app_service_dialog_view layout: a LinearLayoutCompat root with an agreement
 * TextView, a RecyclerView, a tip TextView and two button TextViews. The inflate overloads funnel
 * into bind, which resolves the five children in declaration order. It builds the binding only
 * when all five are present. The RecyclerView is handed out as found, with no adapter or layout
 * manager set here.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class StartAppServiceDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final RecyclerView appServiceRv;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView okBtn;

  private StartAppServiceDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView agreementTv, @NonNull RecyclerView appServiceRv,
      @NonNull TextView dialogTip, @NonNull TextView noBtn, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.appServiceRv = appServiceRv;
    this.dialogTip = dialogTip;
    this.noBtn = noBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAppServiceDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAppServiceDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; when attachToParent is true
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.start_app_service_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAppServiceDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id left at that view's id, so the order of the checks
    // decides which missing view is reported. For example, with both no_btn and ok_btn missing,
    // only no_btn is named.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.app_service_rv;
      RecyclerView appServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (appServiceRv == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a root of another type throws
      // ClassCastException after the child checks pass.
      return new StartAppServiceDialogViewBinding((LinearLayoutCompat) rootView, agreementTv,
          appServiceRv, dialogTip, noBtn, okBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
