/*
 * Binds the activity_main layout to typed references, with a NestedScrollView as root. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up eleven required views in a
 * fixed order, stops at the first id it cannot find, and throws with that id's resource name.
 * There is no nested binding here; every field is a view found directly in the tree.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.NavBarItemBj;
import com.veldazo.longyou.view_utils.NavBarItemView;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView, the type bind casts the root to, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView getPositionMsg;

  @NonNull
  public final NavBarItemView loadingImg;

  @NonNull
  public final NavBarItemView loadingImg1;

  @NonNull
  public final NavBarItemView loadingImg2;

  @NonNull
  public final NavBarItemView loadingImg3;

  @NonNull
  public final NavBarItemView loadingImgTwo;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final NavBarItemBj navBarBjView;

  @NonNull
  public final RecyclerView testRv;

  @NonNull
  public final TextView text;

  @NonNull
  public final WebView webView;

  /**
   * Private constructor; bind is the only caller and passes views already checked for null.
   */
  private ActivityMainBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView getPositionMsg, @NonNull NavBarItemView loadingImg,
      @NonNull NavBarItemView loadingImg1, @NonNull NavBarItemView loadingImg2,
      @NonNull NavBarItemView loadingImg3, @NonNull NavBarItemView loadingImgTwo,
      @NonNull PageLoadingView loadingView, @NonNull NavBarItemBj navBarBjView,
      @NonNull RecyclerView testRv, @NonNull TextView text, @NonNull WebView webView) {
    this.rootView = rootView;
    this.getPositionMsg = getPositionMsg;
    this.loadingImg = loadingImg;
    this.loadingImg1 = loadingImg1;
    this.loadingImg2 = loadingImg2;
    this.loadingImg3 = loadingImg3;
    this.loadingImgTwo = loadingImgTwo;
    this.loadingView = loadingView;
    this.navBarBjView = navBarBjView;
    this.testRv = testRv;
    this.text = text;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id naming the failed
    // lookup.
    missingId: {
      // Example: if loading_img2 is absent, get_position_msg, loading_img and loading_img1 are
      // found, the break happens with id equal to R.id.loading_img2, and the message names it.
      id = R.id.get_position_msg;
      TextView getPositionMsg = ViewBindings.findChildViewById(rootView, id);
      if (getPositionMsg == null) {
        break missingId;
      }

      id = R.id.loading_img;
      NavBarItemView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_img1;
      NavBarItemView loadingImg1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg1 == null) {
        break missingId;
      }

      id = R.id.loading_img2;
      NavBarItemView loadingImg2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg2 == null) {
        break missingId;
      }

      id = R.id.loading_img3;
      NavBarItemView loadingImg3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg3 == null) {
        break missingId;
      }

      id = R.id.loading_img_two;
      NavBarItemView loadingImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (loadingImgTwo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nav_bar_bj_view;
      NavBarItemBj navBarBjView = ViewBindings.findChildViewById(rootView, id);
      if (navBarBjView == null) {
        break missingId;
      }

      id = R.id.test_rv;
      RecyclerView testRv = ViewBindings.findChildViewById(rootView, id);
      if (testRv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The resource id is camel-cased in the layout, so the field name matches it unchanged.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException, even when
      // every id was found.
      return new ActivityMainBinding((NestedScrollView) rootView, getPositionMsg, loadingImg,
          loadingImg1, loadingImg2, loadingImg3, loadingImgTwo, loadingView, navBarBjView, testRv,
          text, webView);
    }
    // Resolves the id still held in id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
