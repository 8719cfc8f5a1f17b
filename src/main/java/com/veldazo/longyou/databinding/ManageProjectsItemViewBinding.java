/*
 * Holds typed references to a list-item layout whose root is a LinearLayoutCompat with a
 * RecyclerView and two TextViews. Either inflate path ends in bind, and callers may also pass an
 * already inflated view to bind directly. bind builds an instance only when every child is found,
 * so the public fields are set once and are never null.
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

public final class ManageProjectsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView manageMiddleRv;

  @NonNull
  public final TextView plateTipStyle;

  @NonNull
  public final TextView title;

  private ManageProjectsItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView manageMiddleRv, @NonNull TextView plateTipStyle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.manageMiddleRv = manageMiddleRv;
    this.plateTipStyle = plateTipStyle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProjectsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProjectsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. The explicit addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_projects_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProjectsItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried. For
    // example, if plate_tip_style is absent, the search stops there, title is never looked up, and
    // the message names plate_tip_style.
    missingId: {
      id = R.id.manage_middle_rv;
      RecyclerView manageMiddleRv = ViewBindings.findChildViewById(rootView, id);
      if (manageMiddleRv == null) {
        break missingId;
      }

      id = R.id.plate_tip_style;
      TextView plateTipStyle = ViewBindings.findChildViewById(rootView, id);
      if (plateTipStyle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ManageProjectsItemViewBinding((LinearLayoutCompat) rootView, manageMiddleRv,
          plateTipStyle, title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
