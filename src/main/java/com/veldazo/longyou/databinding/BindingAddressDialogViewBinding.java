/*
 * Binds the binding_address_dialog_view layout, a LinearLayoutCompat root holding a RecyclerView
 * of addresses and a tip TextView. Both inflate overloads end in bind. bind resolves the two
 * children by id and builds the binding only when both are found; otherwise it throws and names
 * the missing id.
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

public final class BindingAddressDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The list view; its adapter and layout manager are not set by this binding and must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView addressTip;

  private BindingAddressDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView addressRv, @NonNull TextView addressTip) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.addressTip = addressTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingAddressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingAddressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, so the cast in bind sees the
    // LinearLayoutCompat; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.binding_address_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingAddressDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.address_rv;
      // Checked before the tip, so the error names address_rv when both children are absent.
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.address_tip;
      TextView addressTip = ViewBindings.findChildViewById(rootView, id);
      if (addressTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another type throws a
      // ClassCastException, not the missing-view error.
      return new BindingAddressDialogViewBinding((LinearLayoutCompat) rootView, addressRv,
          addressTip);
    }
    // Maps the numeric id of the failed lookup to its resource name, e.g. address_tip when only
    // the tip view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
