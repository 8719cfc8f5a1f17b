/*
 * Gives typed access to a ConstraintLayout item holding two TextViews, a title and a content line.
 * inflate turns the layout into views, and bind resolves both children. If one is absent, bind
 * throws a NullPointerException naming the first absent id instead of building a partial binding.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeRvNewsNotImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notImgContent;

  @NonNull
  public final TextView notImgTitle;

  private HomeRvNewsNotImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notImgContent, @NonNull TextView notImgTitle) {
    this.rootView = rootView;
    this.notImgContent = notImgContent;
    this.notImgTitle = notImgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsNotImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsNotImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rv_news_not_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsNotImgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Content is looked up before title, so when both are missing the reported id is
      // not_img_content.
      id = R.id.not_img_content;
      TextView notImgContent = ViewBindings.findChildViewById(rootView, id);
      if (notImgContent == null) {
        break missingId;
      }

      id = R.id.not_img_title;
      TextView notImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (notImgTitle == null) {
        break missingId;
      }

      // The arguments come in the order content, then title, matching the lookups and the
      // constructor. Swapping these two same-typed TextView arguments would still compile but bind
      // each field to the wrong view.
      return new HomeRvNewsNotImgItemBinding((ConstraintLayout) rootView, notImgContent,
          notImgTitle);
    }
    // getResourceName turns the int id into its package:type/name form, for example a name ending
    // in id/not_img_title, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
