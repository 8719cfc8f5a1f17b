/*
 * Wraps a layout whose root is itself the address TextView, so there are no child lookups. bind
 * checks for null, casts the root, and stores the same object both as root and as selectAddressTv.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class ManageSelectAddressRvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectAddressTv;

  private ManageSelectAddressRvItemBinding(@NonNull TextView rootView,
      @NonNull TextView selectAddressTv) {
    this.rootView = rootView;
    this.selectAddressTv = selectAddressTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSelectAddressRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSelectAddressRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_select_address_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSelectAddressRvItemBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the missing-child search; the exception message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView. Both fields end
    // up referring to this one view, so changing selectAddressTv also changes getRoot().
    TextView selectAddressTv = (TextView) rootView;

    return new ManageSelectAddressRvItemBinding((TextView) rootView, selectAddressTv);
  }
}
