/*
 * Binds the activity_my_send_msg layout, whose LinearLayout root holds a tab strip, a nested
 * top-bar binding and a ViewPager2. inflate builds the tree and passes it to bind. bind looks up
 * tab, then top_view, then vp. Construction happens only when all three exist; otherwise an
 * exception names the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;

public final class ActivityMySendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMySendMsgBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull BaseTopNavBinding topView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.topView = topView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root fitting layout params. Whether it
    // is actually added depends on attachToParent below.
    View root = inflater.inflate(R.layout.activity_my_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySendMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is updated before each search, so a break leaves it set to the view that was not
    // found.
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested binding is created here, before vp is checked. A tree missing vp still runs
      // BaseTopNavBinding.bind first, and any failure there is raised before the vp check is
      // reached.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, or it throws ClassCastException. The arguments
      // follow the tab, top bar, pager order of the constructor.
      return new ActivityMySendMsgBinding((LinearLayout) rootView, tab, binding_topView, vp);
    }
    // Produces a name such as package:id/vp from the failing id, for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
