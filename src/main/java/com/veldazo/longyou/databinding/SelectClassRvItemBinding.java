/*
 * Holds the select_class_rv_item layout: a LinearLayoutCompat root with one ImageView child. Both
 * inflate overloads end in bind, which finds class_id among the root's descendants. It throws a
 * NullPointerException naming class_id if that view is absent, and otherwise returns the holder.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class SelectClassRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView classId;

  private SelectClassRvItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView classId) {
    this.rootView = rootView;
    this.classId = classId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClassRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClassRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_class_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClassRvItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID a failure can report is class_id. The labeled block keeps
    // the same shape as the bindings with several views.
    missingId: {
      id = R.id.class_id;
      ImageView classId = ViewBindings.findChildViewById(rootView, id);
      if (classId == null) {
        break missingId;
      }

      return new SelectClassRvItemBinding((LinearLayoutCompat) rootView, classId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
