/*
 * Binds the url_fm layout, whose root is a WebView that is also exposed as urlWebView. inflate
 * loads the layout and calls bind, which checks the root for null and casts it; there is no child
 * lookup.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class UrlFmBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView urlWebView;

  private UrlFmBinding(@NonNull WebView rootView, @NonNull WebView urlWebView) {
    this.rootView = rootView;
    this.urlWebView = urlWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.url_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlFmBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; the annotation alone does not stop a
    // caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // urlWebView and getRoot() return the same WebView.
    WebView urlWebView = (WebView) rootView;

    return new UrlFmBinding((WebView) rootView, urlWebView);
  }
}
