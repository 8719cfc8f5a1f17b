/*
 * Wraps the home_news_list_rv layout, whose NestedScrollableHost root holds one RecyclerView.
 * inflate creates the view and calls bind, which returns a binding only if the news_rv child is
 * found and otherwise throws a NullPointerException naming that ID.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.NestedScrollableHost;

public final class HomeNewsListRvBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView newsRv;

  private HomeNewsListRvBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView newsRv) {
    this.rootView = rootView;
    this.newsRv = newsRv;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsListRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added by hand.
    View root = inflater.inflate(R.layout.home_news_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsListRvBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means news_rv is missing.
    missingId: {
      id = R.id.news_rv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollableHost.
      return new HomeNewsListRvBinding((NestedScrollableHost) rootView, newsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
