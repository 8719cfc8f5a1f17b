/*
 * Holds the live_introduce_item layout's four required children, among them a RecyclerView and two
 * TextViews, behind a LinearLayoutCompat root. Callers either inflate, which builds the tree and
 * binds it, or call bind on an existing tree; binding checks img_rv, time, tip_img and title in
 * that order and stops at the first one absent.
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

public final class LiveIntroduceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView title;

  private LiveIntroduceItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView imgRv, @NonNull TextView time, @NonNull ImageView tipImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgRv = imgRv;
    this.time = time;
    this.tipImg = tipImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, nothing attached, and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, which bind needs for its cast
    // to LinearLayoutCompat; the optional addView then attaches that same root.
    View root = inflater.inflate(R.layout.live_introduce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIntroduceItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      // If img_rv exists but time does not, the block exits with id equal to R.id.time, and
      // tip_img and title are never looked up.
      id = R.id.img_rv;
      RecyclerView imgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgRv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even when all
      // four children were found.
      return new LiveIntroduceItemBinding((LinearLayoutCompat) rootView, imgRv, time, tipImg,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
