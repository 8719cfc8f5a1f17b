/*
 * Binds the activity_applet layout: a LinearLayout root containing a WebView, a PageLoadingView
 * and an included top bar. inflate delegates to bind, which searches app_let_web, loading_view and
 * top_view in order and throws naming the first missing id. The root is stored twice, privately as
 * rootView_ for getRoot and publicly as rootView, and both refer to the same object.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityAppletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final WebView appLetWeb;

  @NonNull
  public final PageLoadingView loadingView;

  /**
   * Holds the same instance as rootView_, exposed publicly. The trailing underscore on the private
   * field keeps the two names apart.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityAppletBinding(@NonNull LinearLayout rootView_, @NonNull WebView appLetWeb,
      @NonNull PageLoadingView loadingView, @NonNull LinearLayout rootView,
      @NonNull BaseTopNavBinding topView) {
    this.rootView_ = rootView_;
    this.appLetWeb = appLetWeb;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_applet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_let_web;
      WebView appLetWeb = ViewBindings.findChildViewById(rootView, id);
      if (appLetWeb == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The source here is the bind parameter named rootView, not the field of that name. The cast
      // happens between lookups, so a non-LinearLayout root throws ClassCastException before
      // top_view is checked.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityAppletBinding((LinearLayout) rootView, appLetWeb, loadingView,
          rootViewLayout, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
