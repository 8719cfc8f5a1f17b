/*
 * Binds the activity_hear_broadcast layout to typed fields: two RecyclerViews, a Banner, a play
 * button and its label, and the top_view header as a nested BaseTopNavBinding. inflate creates the
 * tree and delegates to bind, which searches each id in turn. The binding is constructed only
 * after every search has found a view; otherwise bind throws with the resource name of the first
 * missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.youth.banner.Banner;

/**
 * All references are final, so a binding stays tied to the one tree it was built from; a new tree
 * needs a new bind call.
 */
public final class ActivityHearBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView broadcastRv;

  @NonNull
  public final Banner playBanner;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView playName;

  @NonNull
  public final RecyclerView tagRv;

  /**
   * A nested binding rather than a view; its fields are filled by BaseTopNavBinding.bind on the
   * top_view subtree.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityHearBroadcastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView broadcastRv, @NonNull Banner playBanner, @NonNull ImageView playBtn,
      @NonNull TextView playName, @NonNull RecyclerView tagRv, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.broadcastRv = broadcastRv;
    this.playBanner = playBanner;
    this.playBtn = playBtn;
    this.playName = playName;
    this.tagRv = tagRv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hear_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every search so that the throw after the labelled block can name the
   * view that was not found; for example, a layout lacking play_btn yields a message ending in
   * id/play_btn.
   */
  @NonNull
  public static ActivityHearBroadcastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.broadcast_rv;
      RecyclerView broadcastRv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastRv == null) {
        break missingId;
      }

      id = R.id.play_banner;
      // The declared type drives the generic cast, so a view with id play_banner that is not a
      // Banner fails with ClassCastException rather than being reported as missing.
      Banner playBanner = ViewBindings.findChildViewById(rootView, id);
      if (playBanner == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_name;
      TextView playName = ViewBindings.findChildViewById(rootView, id);
      if (playName == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityHearBroadcastBinding((LinearLayoutCompat) rootView, broadcastRv,
          playBanner, playBtn, playName, tagRv, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
