/*
 * Binds the tab_sort_item layout, a ConstraintLayout root with one ImageView and one TextView.
 * inflate creates the tree without attaching and defers to bind. bind finds both children by id,
 * image first and text second, before the private constructor stores them.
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

public final class TabSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabSortImg;

  @NonNull
  public final TextView tabSortTv;

  private TabSortItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabSortImg,
      @NonNull TextView tabSortTv) {
    this.rootView = rootView;
    this.tabSortImg = tabSortImg;
    this.tabSortTv = tabSortTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSortItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, with tab_sort_img present and
    // tab_sort_tv missing, id is R.id.tab_sort_tv when the message is built.
    missingId: {
      id = R.id.tab_sort_img;
      ImageView tabSortImg = ViewBindings.findChildViewById(rootView, id);
      if (tabSortImg == null) {
        break missingId;
      }

      id = R.id.tab_sort_tv;
      TextView tabSortTv = ViewBindings.findChildViewById(rootView, id);
      if (tabSortTv == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires a ConstraintLayout root.
      return new TabSortItemBinding((ConstraintLayout) rootView, tabSortImg, tabSortTv);
    }
    // getResourceName converts the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
