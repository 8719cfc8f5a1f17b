/*
 * Binds the update_user_phone_dialog_view layout, a LinearLayoutCompat root with six required
 * children: the EditTexts phone and code, the ImageView finisIcon, the TextViews getCodeBtn and
 * updateTipStr, and the MaterialButton okBtn. Both inflate overloads load the layout and end in
 * bind, which can also wrap an already inflated root. bind resolves the children by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The fields are
 * final, so a binding keeps the views it was built with.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class UpdateUserPhoneDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView finisIcon;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView updateTipStr;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private UpdateUserPhoneDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText code, @NonNull ImageView finisIcon, @NonNull TextView getCodeBtn,
      @NonNull MaterialButton okBtn, @NonNull EditText phone, @NonNull TextView updateTipStr) {
    this.rootView = rootView;
    this.code = code;
    this.finisIcon = finisIcon;
    this.getCodeBtn = getCodeBtn;
    this.okBtn = okBtn;
    this.phone = phone;
    this.updateTipStr = updateTipStr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateUserPhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserPhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_user_phone_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateUserPhoneDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in alphabetical order of field name, so with both phone and code absent,
      // the message names code.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.finis_icon;
      ImageView finisIcon = ViewBindings.findChildViewById(rootView, id);
      if (finisIcon == null) {
        break missingId;
      }

      id = R.id.get_code_btn;
      TextView getCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // findChildViewById returns the view typed as the assignment target. A view with id ok_btn
      // that is not a MaterialButton therefore fails with ClassCastException here, not with the
      // missing-id message.
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.update_tip_str;
      TextView updateTipStr = ViewBindings.findChildViewById(rootView, id);
      if (updateTipStr == null) {
        break missingId;
      }

      return new UpdateUserPhoneDialogViewBinding((LinearLayoutCompat) rootView, code, finisIcon,
          getCodeBtn, okBtn, phone, updateTipStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
