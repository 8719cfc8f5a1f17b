/*
 * Binds long_you_user_rv_item, a LinearLayout with a plain View and a TextView, to typed fields.
 * bind resolves long_you_left_tip_view then long_you_left_title under the root and throws a
 * NullPointerException naming the first id not found; both inflate overloads build the tree and
 * finish in bind.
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

public final class LongYouUserRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View longYouLeftTipView;

  @NonNull
  public final TextView longYouLeftTitle;

  private LongYouUserRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull View longYouLeftTipView, @NonNull TextView longYouLeftTitle) {
    this.rootView = rootView;
    this.longYouLeftTipView = longYouLeftTipView;
    this.longYouLeftTitle = longYouLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongYouUserRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongYouUserRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the explicit addView keeps the inflated root as bind's
    // argument, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.long_you_user_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongYouUserRvItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.long_you_left_tip_view;
      View longYouLeftTipView = ViewBindings.findChildViewById(rootView, id);
      if (longYouLeftTipView == null) {
        break missingId;
      }

      id = R.id.long_you_left_title;
      TextView longYouLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (longYouLeftTitle == null) {
        break missingId;
      }

      // Reached after both lookups succeed; the cast still fails if the root is not a
      // LinearLayout.
      return new LongYouUserRvItemBinding((LinearLayout) rootView, longYouLeftTipView,
          longYouLeftTitle);
    }
    // getResourceName turns the id kept from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
