/*
 * Binds a LinearLayout item that carries a single title TextView. Unlike the other bindings in
 * this set, getRoot and the cast in bind are typed as LinearLayout. A root of any other class
 * therefore fails in bind with a ClassCastException.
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

public final class HomeRvNewsLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveItemTitle;

  private HomeRvNewsLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveItemTitle) {
    this.rootView = rootView;
    this.liveItemTitle = liveItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped. Passing the container
    // to the three-argument form with false keeps them without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rv_news_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsLiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_item_title;
      TextView liveItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveItemTitle == null) {
        break missingId;
      }

      return new HomeRvNewsLiveItemBinding((LinearLayout) rootView, liveItemTitle);
    }
    // With a single lookup in the block, a failure here always names live_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
