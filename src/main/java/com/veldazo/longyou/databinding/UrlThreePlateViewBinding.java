/*
 * Binds the url_three_plate_view layout, a ConstraintLayout root with a CircleImageView, img, an
 * ImageView, nextImg, and two TextViews, content and title. inflate loads the layout and hands it
 * to bind. bind resolves the four children by id in order and throws a NullPointerException naming
 * the first one absent, so only a fully resolved binding is ever returned.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UrlThreePlateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as CircleImageView, so the view with id img in this layout must be that class, not a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView title;

  private UrlThreePlateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull CircleImageView img, @NonNull ImageView nextImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.nextImg = nextImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlThreePlateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlThreePlateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.url_three_plate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlThreePlateViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      // The id img is also used in top_img_bottom_text for an ImageView. The lookup only searches
      // this root, so each binding gets the view from its own layout.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UrlThreePlateViewBinding((ConstraintLayout) rootView, content, img, nextImg,
          title);
    }
    // id is still the last lookup tried, e.g. R.id.title when content, img and nextImg were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
