/*
 * Binds the activity_medium_tab_sort layout to its ChannelView and to a nested BaseTopNavBinding
 * for the included navigation. The inflate overloads pass the inflated root to bind, which looks
 * up both ids in order and throws naming the first one missing.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cheng.channel.ChannelView;
import com.veldazo.longyou.R;

public final class ActivityMediumTabSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChannelView channelView;

  /**
   * Wraps the included navigation, whose root has the id tab_view in this layout.
   */
  @NonNull
  public final BaseTopNavBinding tabView;

  private ActivityMediumTabSortBinding(@NonNull LinearLayout rootView,
      @NonNull ChannelView channelView, @NonNull BaseTopNavBinding tabView) {
    this.rootView = rootView;
    this.channelView = channelView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediumTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediumTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root, not the parent, is bound; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_medium_tab_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediumTabSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.channel_view;
      ChannelView channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      View tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }
      // The nested bind checks the include's own ids and throws for any that are missing.
      BaseTopNavBinding binding_tabView = BaseTopNavBinding.bind(tabView);

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityMediumTabSortBinding((LinearLayout) rootView, channelView,
          binding_tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
