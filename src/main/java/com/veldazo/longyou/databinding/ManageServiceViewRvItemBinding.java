/*
 * Binds a list item whose root ConstraintLayout carries an image and a title. The bj field is the
 * root view itself rather than a child, so only img and title are looked up. bind either returns
 * an instance with all three fields set or throws naming the first missing child.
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

public final class ManageServiceViewRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bj;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ManageServiceViewRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bj, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.bj = bj;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageServiceViewRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageServiceViewRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_service_view_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageServiceViewRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // bj is taken from the root by cast, not by searching, so it can never be the reported
      // missing view; bj and getRoot() return the same object.
      ConstraintLayout bj = (ConstraintLayout) rootView;

      // Lookups run img then title. If img is missing, title is not looked up and the message
      // names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast of the root repeats the one for bj, so a non-ConstraintLayout root would already
      // have failed above.
      return new ManageServiceViewRvItemBinding((ConstraintLayout) rootView, bj, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
