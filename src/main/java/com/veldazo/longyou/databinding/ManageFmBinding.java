/*
 * Holds typed references to the manage_fm layout. Its root is a LinearLayoutCompat with
 * LinearLayouts, a PageLoadingView, a SmartRefreshLayout, two TextViews and a WebView. It also
 * holds a nested FmTopViewBinding for the view with id top_view. The inflate overloads end in
 * bind, which looks up each child in field order. bind hands top_view to FmTopViewBinding.bind and
 * throws naming the first id it cannot find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ManageFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final LinearLayout notDataView;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final TextView switchBtn;

  /**
   * Typed as FmTopViewBinding rather than a View: it holds the result of FmTopViewBinding.bind
   * applied to the view found under top_view.
   */
  @NonNull
  public final FmTopViewBinding topView;

  @NonNull
  public final TextView villageTipTv;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * Private; only bind constructs it, after all nine lookups have returned non-null views and the
   * nested binding has been built.
   */
  private ManageFmBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout allView,
      @NonNull PageLoadingView loadingView, @NonNull LinearLayout notDataView,
      @NonNull SmartRefreshLayout refreshData, @NonNull TextView switchBtn,
      @NonNull FmTopViewBinding topView, @NonNull TextView villageTipTv, @NonNull WebView webView,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.allView = allView;
    this.loadingView = loadingView;
    this.notDataView = notDataView;
    this.refreshData = refreshData;
    this.switchBtn = switchBtn;
    this.topView = topView;
    this.villageTipTv = villageTipTv;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is always the layout root;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.manage_fm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageFmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that lookup's
    // id. For example, if all_view through switch_btn are found but top_view is not, the message
    // names top_view.
    missingId: {
      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.not_data_view;
      LinearLayout notDataView = ViewBindings.findChildViewById(rootView, id);
      if (notDataView == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      TextView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Looked up as a plain View because it is only used as the input to FmTopViewBinding.bind
      // below.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Any exception thrown by FmTopViewBinding.bind propagates out of this method, before
      // village_tip_tv and the later ids are checked.
      FmTopViewBinding binding_topView = FmTopViewBinding.bind(topView);

      id = R.id.village_tip_tv;
      TextView villageTipTv = ViewBindings.findChildViewById(rootView, id);
      if (villageTipTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ManageFmBinding((LinearLayoutCompat) rootView, allView, loadingView, notDataView,
          refreshData, switchBtn, binding_topView, villageTipTv, webView, webViewLayout);
    }
    // Only reached after a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
