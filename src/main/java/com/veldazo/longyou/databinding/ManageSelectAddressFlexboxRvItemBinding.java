/*
 * Binds a small ConstraintLayout item made of a delete image and an address label to typed fields.
 * Inflation and external binding both go through bind, which checks the two children in order and
 * throws naming the first one it cannot find. Fields are final and fixed at construction.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ManageSelectAddressFlexboxRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBinding;

  @NonNull
  public final TextView selectAddressTv;

  private ManageSelectAddressFlexboxRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteBinding, @NonNull TextView selectAddressTv) {
    this.rootView = rootView;
    this.deleteBinding = deleteBinding;
    this.selectAddressTv = selectAddressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSelectAddressFlexboxRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSelectAddressFlexboxRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is done separately so
    // attachToParent controls it, and a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.manage_select_address_flexbox_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSelectAddressFlexboxRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup so the code after this block knows which view was missing.
    // If delete_binding is found but select_address_tv is not, the message names
    // select_address_tv.
    missingId: {
      id = R.id.delete_binding;
      ImageView deleteBinding = ViewBindings.findChildViewById(rootView, id);
      if (deleteBinding == null) {
        break missingId;
      }

      id = R.id.select_address_tv;
      TextView selectAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressTv == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded, so neither field can be null.
      return new ManageSelectAddressFlexboxRvItemBinding((ConstraintLayout) rootView, deleteBinding,
          selectAddressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
