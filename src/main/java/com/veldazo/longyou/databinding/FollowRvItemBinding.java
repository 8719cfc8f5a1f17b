/*
 * Binds the follow_rv_item layout, whose root is a SwipeMenuLayout holding a ConstraintLayout item
 * body, a CircleImageView and six text views. bind resolves eight children by id and takes
 * swipeMenuLayout from the root. The binding therefore either holds all nine public references or
 * throws a NullPointerException naming the first absent id. Both inflate overloads route through
 * bind after optional attaching, so each inflation yields one consistent set of views.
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
import com.veldazo.longyou.view_utils.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowRvItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final CircleImageView followRvItemImg;

  @NonNull
  public final TextView followRvItemName;

  @NonNull
  public final TextView isTopping;

  @NonNull
  public final TextView itemFollowBtn;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView notReadingContentTv;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView toppingBtn;

  private FollowRvItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView followBtn,
      @NonNull CircleImageView followRvItemImg, @NonNull TextView followRvItemName,
      @NonNull TextView isTopping, @NonNull TextView itemFollowBtn,
      @NonNull ConstraintLayout itemView, @NonNull TextView notReadingContentTv,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView toppingBtn) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.followRvItemImg = followRvItemImg;
    this.followRvItemName = followRvItemName;
    this.isTopping = isTopping;
    this.itemFollowBtn = itemFollowBtn;
    this.itemView = itemView;
    this.notReadingContentTv = notReadingContentTv;
    this.swipeMenuLayout = swipeMenuLayout;
    this.toppingBtn = toppingBtn;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added via
    // addView, which requires a non-null parent, and any missing child is reported only after that
    // add.
    View root = inflater.inflate(R.layout.follow_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowRvItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups follow field declaration order, follow_btn first and topping_btn last. A layout
    // missing both reports follow_btn.
    missingId: {
      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_rv_item_img;
      // A view with this id of a class other than CircleImageView fails with ClassCastException at
      // this assignment, rather than with the missing-id message.
      CircleImageView followRvItemImg = ViewBindings.findChildViewById(rootView, id);
      if (followRvItemImg == null) {
        break missingId;
      }

      id = R.id.follow_rv_item_name;
      TextView followRvItemName = ViewBindings.findChildViewById(rootView, id);
      if (followRvItemName == null) {
        break missingId;
      }

      id = R.id.is_topping;
      TextView isTopping = ViewBindings.findChildViewById(rootView, id);
      if (isTopping == null) {
        break missingId;
      }

      id = R.id.item_follow_btn;
      TextView itemFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowBtn == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.not_reading_content_tv;
      TextView notReadingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (notReadingContentTv == null) {
        break missingId;
      }

      // swipeMenuLayout is the root cast, not a lookup, so it equals getRoot(). A root of another
      // type throws ClassCastException here, before topping_btn is checked.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.topping_btn;
      TextView toppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (toppingBtn == null) {
        break missingId;
      }

      // rootView and swipeMenuLayout receive the same object, so the item exposes its swipe
      // container under two names.
      return new FollowRvItemBinding((SwipeMenuLayout) rootView, followBtn, followRvItemImg,
          followRvItemName, isTopping, itemFollowBtn, itemView, notReadingContentTv,
          swipeMenuLayout, toppingBtn);
    }
    // If only not_reading_content_tv is absent, id holds that id and the thrown message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
