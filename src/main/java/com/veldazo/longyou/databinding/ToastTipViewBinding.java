/*
 * Binds the toast_tip_view layout, a LinearLayout root holding one TextView, tipString. inflate
 * creates the views and passes the root to bind. bind finds the text view by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ToastTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipString;

  private ToastTipViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tipString) {
    this.rootView = rootView;
    this.tipString = tipString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no params from a container and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTipViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tip_string;
      TextView tipString = ViewBindings.findChildViewById(rootView, id);
      if (tipString == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ToastTipViewBinding((LinearLayout) rootView, tipString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
