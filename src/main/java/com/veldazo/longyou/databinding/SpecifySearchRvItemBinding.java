/*
 * Wraps the specify_search_rv_item layout, whose root is a single TextView, so this binding does
 * no child lookups and bind only checks for null and casts.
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

public final class SpecifySearchRvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchTv;

  private SpecifySearchRvItemBinding(@NonNull TextView rootView, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecifySearchRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecifySearchRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.specify_search_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecifySearchRvItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs that would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchTv and rootView end up as the same TextView object; a root of any other type fails
    // this cast with ClassCastException.
    TextView searchTv = (TextView) rootView;

    return new SpecifySearchRvItemBinding((TextView) rootView, searchTv);
  }
}
