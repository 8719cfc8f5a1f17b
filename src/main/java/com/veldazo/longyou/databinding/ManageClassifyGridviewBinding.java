/*
 * Binds the manage_classify_gridview layout, whose root element is a GridView. There are no
 * children to look up, so manageGridView is the root itself, and getRoot returns the same object.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class ManageClassifyGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView manageGridView;

  private ManageClassifyGridviewBinding(@NonNull GridView rootView,
      @NonNull GridView manageGridView) {
    // bind passes the same GridView for both parameters, so these two fields always refer to one
    // object.
    this.rootView = rootView;
    this.manageGridView = manageGridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageClassifyGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageClassifyGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and a true attachToParent is handled by addView below.
    View root = inflater.inflate(R.layout.manage_classify_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageClassifyGridviewBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a GridView.
    GridView manageGridView = (GridView) rootView;

    return new ManageClassifyGridviewBinding((GridView) rootView, manageGridView);
  }
}
