/*
 * Wraps a layout whose root is a LinearLayoutCompat holding a finisIcon image, name and phone
 * EditTexts, and an okBtn MaterialButton. Both inflate overloads create the tree and pass it to
 * bind. bind requires every one of the four children, checks them in a fixed order, and throws for
 * the first one absent.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityInDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView finisIcon;

  @NonNull
  public final EditText name;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final EditText phone;

  private ActivityInDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView finisIcon, @NonNull EditText name, @NonNull MaterialButton okBtn,
      @NonNull EditText phone) {
    this.rootView = rootView;
    this.finisIcon = finisIcon;
    this.name = name;
    this.okBtn = okBtn;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no layout params from a
    // container. The caller must add it somewhere, such as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root itself. When attachToParent
    // is true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_in_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id naming it, bypassing the constructor; views checked later
    // are not looked at.
    missingId: {
      id = R.id.finis_icon;
      ImageView finisIcon = ViewBindings.findChildViewById(rootView, id);
      if (finisIcon == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown.
      return new ActivityInDialogViewBinding((LinearLayoutCompat) rootView, finisIcon, name, okBtn,
          phone);
    }
    // For example, if phone is absent, the lookups for finis_icon, name and ok_btn succeed and the
    // phone check breaks out. The thrown message then ends with the resource name for phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
