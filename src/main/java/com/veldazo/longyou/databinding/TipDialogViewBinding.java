/*
 * Binds the tip_dialog_view layout, exposing the LinearLayoutCompat root and its TextViews
 * tipTitle, tipOkBtn and tipNoBtn as final fields. The inflate overloads create the view tree and
 * hand it to bind, which can also wrap a root inflated elsewhere. bind resolves the three children
 * by id in order and either returns a fully filled binding or throws.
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

public final class TipDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tipNoBtn;

  @NonNull
  public final TextView tipOkBtn;

  @NonNull
  public final TextView tipTitle;

  private TipDialogViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tipNoBtn,
      @NonNull TextView tipOkBtn, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipNoBtn = tipNoBtn;
    this.tipOkBtn = tipOkBtn;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TipDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done with addView instead, so the
    // parent's layout params still apply when not attaching. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.tip_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tip_no_btn;
      TextView tipNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipNoBtn == null) {
        break missingId;
      }

      id = R.id.tip_ok_btn;
      TextView tipOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipOkBtn == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      return new TipDialogViewBinding((LinearLayoutCompat) rootView, tipNoBtn, tipOkBtn, tipTitle);
    }
    // getResourceName turns the failed id into a readable name, so a layout lacking tip_ok_btn
    // reports that entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
