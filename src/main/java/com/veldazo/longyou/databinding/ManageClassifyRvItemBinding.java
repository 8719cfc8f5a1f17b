/*
 * Holds typed references to the manage_classify_rv_item layout: a LinearLayout root with an
 * ImageView and a TextView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the two children by id and either returns the binding or throws naming the missing
 * id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ManageClassifyRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classifyImg;

  @NonNull
  public final TextView classifyTitle;

  private ManageClassifyRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classifyImg, @NonNull TextView classifyTitle) {
    this.rootView = rootView;
    this.classifyImg = classifyImg;
    this.classifyTitle = classifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageClassifyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from its layout_ attributes, so a container
    // must supply them when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageClassifyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment is deferred to addView below so the
    // returned View stays the item root.
    View root = inflater.inflate(R.layout.manage_classify_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageClassifyRvItemBinding bind(@NonNull View rootView) {
    int id;
    // classify_img is checked before classify_title. If only classify_title is missing, id is
    // R.id.classify_title when the block exits.
    missingId: {
      id = R.id.classify_img;
      ImageView classifyImg = ViewBindings.findChildViewById(rootView, id);
      if (classifyImg == null) {
        break missingId;
      }

      id = R.id.classify_title;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ManageClassifyRvItemBinding((LinearLayout) rootView, classifyImg, classifyTitle);
    }
    // Reached only after a break; the message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
