/*
 * Wraps a layout whose root is a LinearLayoutCompat, holding two groups of a TextView, a line View
 * and a LinearLayout container, an included top bar and a ViewPager2. The inflate overloads build
 * the tree and delegate to bind. bind resolves all eight children in order, wraps the top bar in
 * its own binding, and returns an object that only holds references. A missing child ends in an
 * exception naming it.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldazo.longyou.R;

public final class ActivityIdeaFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView mySendTv;

  /**
   * Declared as a plain View, so the layout may use any view type for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View mySendTvLine;

  @NonNull
  public final LinearLayout mySendView;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final View sendTvLine;

  @NonNull
  public final LinearLayout sendView;

  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ViewPager2 vp;

  private ActivityIdeaFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mySendTv, @NonNull View mySendTvLine, @NonNull LinearLayout mySendView,
      @NonNull TextView sendTv, @NonNull View sendTvLine, @NonNull LinearLayout sendView,
      @NonNull BaseTopNavBinding topView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.mySendTv = mySendTv;
    this.mySendTvLine = mySendTvLine;
    this.mySendView = mySendView;
    this.sendTv = sendTv;
    this.sendTvLine = sendTvLine;
    this.sendView = sendView;
    this.topView = topView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root rather than parent.
    // When attachToParent is true, parent must not be null for the manual addView.
    View root = inflater.inflate(R.layout.activity_idea_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out here with id naming the view that was not found, so the
    // constructor below is only reached when all eight lookups succeed.
    missingId: {
      id = R.id.my_send_tv;
      TextView mySendTv = ViewBindings.findChildViewById(rootView, id);
      if (mySendTv == null) {
        break missingId;
      }

      id = R.id.my_send_tv_line;
      View mySendTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mySendTvLine == null) {
        break missingId;
      }

      id = R.id.my_send_view;
      LinearLayout mySendView = ViewBindings.findChildViewById(rootView, id);
      if (mySendView == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.send_tv_line;
      View sendTvLine = ViewBindings.findChildViewById(rootView, id);
      if (sendTvLine == null) {
        break missingId;
      }

      id = R.id.send_view;
      LinearLayout sendView = ViewBindings.findChildViewById(rootView, id);
      if (sendView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // top_view is an included layout, so it is wrapped by BaseTopNavBinding.bind rather than
      // stored as a raw view. Callers reach its children through that nested binding.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ActivityIdeaFeedBackBinding((LinearLayoutCompat) rootView, mySendTv, mySendTvLine,
          mySendView, sendTv, sendTvLine, sendView, binding_topView, vp);
    }
    // For example, if vp is missing but everything before it is found, the block exits after the
    // top bar is bound. The message ends with the resource name for vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
