/*
 * Gives typed access to the activity_base_web_view layout: a WebView and an included top bar
 * wrapped in BaseTopNavBinding. Each inflate overload builds the tree and passes the root to bind,
 * which looks up both children by ID and only then constructs the binding through the private
 * constructor.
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

public final class ActivityBaseWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView baseWeb;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityBaseWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView baseWeb,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.baseWeb = baseWeb;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException. With
    // false, the parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // There are two lookups, base_web then top_view. The first one missing ends the search, and id
    // keeps its value.
    missingId: {
      id = R.id.base_web;
      WebView baseWeb = ViewBindings.findChildViewById(rootView, id);
      if (baseWeb == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityBaseWebViewBinding((LinearLayout) rootView, baseWeb, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
