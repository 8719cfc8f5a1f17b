/*
 * Holds typed references to a list-row layout made of a ConstraintLayout root, a delete image and
 * a title text. Both inflate overloads inflate detached, optionally add the root to the parent,
 * and call bind. bind takes the root itself as the bj field and then looks up the two children by
 * ID, throwing at the first missing one.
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

public final class MySearchRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout bj;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView title;

  private MySearchRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bj,
      @NonNull ImageView deleteBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.bj = bj;
    this.deleteBtn = deleteBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySearchRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout params from a list container until one is
    // assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySearchRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_search_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySearchRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // bj is the root itself, so it is taken by casting, because a child lookup would not find
      // it. This cast runs before any check, so a root of another type fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout bj = (ConstraintLayout) rootView;

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MySearchRvItemBinding((ConstraintLayout) rootView, bj, deleteBtn, title);
    }
    // id names the failed lookup; if the delete image is present but the title is absent, the
    // message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
