/*
 * Gives typed access to the activity_font_set layout: four font-size labels, four setBtn image
 * views, several tip texts and an image, and the included top bar. Inflating hands the new root to
 * bind, which resolves fifteen required children by id in a fixed order. If one is missing, bind
 * throws, naming that id, before any object is built. The result cannot change once built, and the
 * top bar is exposed as a nested BaseTopNavBinding rather than a bare view.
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

public final class ActivityFontSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The font-size labels are declared and looked up in alphabetical id order (four, one, three,
   * two), not numeric order, so the first one checked is font_size_four.
   */
  @NonNull
  public final TextView fontSizeFour;

  @NonNull
  public final TextView fontSizeOne;

  @NonNull
  public final TextView fontSizeThree;

  @NonNull
  public final TextView fontSizeTwo;

  @NonNull
  public final ImageView setBtn1;

  @NonNull
  public final ImageView setBtn2;

  @NonNull
  public final ImageView setBtn3;

  @NonNull
  public final ImageView setBtn4;

  @NonNull
  public final TextView setFontTipStr;

  @NonNull
  public final ImageView sizeTipImg;

  @NonNull
  public final TextView sizeTipTv1;

  @NonNull
  public final TextView sizeTipTv2;

  @NonNull
  public final TextView tipA;

  @NonNull
  public final TextView tipAs;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityFontSetBinding(@NonNull LinearLayout rootView, @NonNull TextView fontSizeFour,
      @NonNull TextView fontSizeOne, @NonNull TextView fontSizeThree, @NonNull TextView fontSizeTwo,
      @NonNull ImageView setBtn1, @NonNull ImageView setBtn2, @NonNull ImageView setBtn3,
      @NonNull ImageView setBtn4, @NonNull TextView setFontTipStr, @NonNull ImageView sizeTipImg,
      @NonNull TextView sizeTipTv1, @NonNull TextView sizeTipTv2, @NonNull TextView tipA,
      @NonNull TextView tipAs, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.fontSizeFour = fontSizeFour;
    this.fontSizeOne = fontSizeOne;
    this.fontSizeThree = fontSizeThree;
    this.fontSizeTwo = fontSizeTwo;
    this.setBtn1 = setBtn1;
    this.setBtn2 = setBtn2;
    this.setBtn3 = setBtn3;
    this.setBtn4 = setBtn4;
    this.setFontTipStr = setFontTipStr;
    this.sizeTipImg = sizeTipImg;
    this.sizeTipTv1 = sizeTipTv1;
    this.sizeTipTv2 = sizeTipTv2;
    this.tipA = tipA;
    this.tipAs = tipAs;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.activity_font_set, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is updated before every lookup, so when a check breaks out, id is exactly the one that
    // failed. If set_btn2 and tip_a are both absent, only set_btn2 is reported, since it is
    // checked first.
    missingId: {
      id = R.id.font_size_four;
      TextView fontSizeFour = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeFour == null) {
        break missingId;
      }

      id = R.id.font_size_one;
      TextView fontSizeOne = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeOne == null) {
        break missingId;
      }

      id = R.id.font_size_three;
      TextView fontSizeThree = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeThree == null) {
        break missingId;
      }

      id = R.id.font_size_two;
      TextView fontSizeTwo = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTwo == null) {
        break missingId;
      }

      id = R.id.set_btn1;
      ImageView setBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (setBtn1 == null) {
        break missingId;
      }

      id = R.id.set_btn2;
      ImageView setBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (setBtn2 == null) {
        break missingId;
      }

      id = R.id.set_btn3;
      ImageView setBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (setBtn3 == null) {
        break missingId;
      }

      id = R.id.set_btn4;
      ImageView setBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (setBtn4 == null) {
        break missingId;
      }

      id = R.id.set_font_tip_str;
      TextView setFontTipStr = ViewBindings.findChildViewById(rootView, id);
      if (setFontTipStr == null) {
        break missingId;
      }

      id = R.id.size_tip_img;
      ImageView sizeTipImg = ViewBindings.findChildViewById(rootView, id);
      if (sizeTipImg == null) {
        break missingId;
      }

      id = R.id.size_tip_tv1;
      TextView sizeTipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sizeTipTv1 == null) {
        break missingId;
      }

      id = R.id.size_tip_tv2;
      TextView sizeTipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (sizeTipTv2 == null) {
        break missingId;
      }

      id = R.id.tip_a;
      TextView tipA = ViewBindings.findChildViewById(rootView, id);
      if (tipA == null) {
        break missingId;
      }

      id = R.id.tip_as;
      TextView tipAs = ViewBindings.findChildViewById(rootView, id);
      if (tipAs == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Reached only after all fourteen direct lookups and the top_view lookup succeed. The found
      // view is wrapped in its own binding.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityFontSetBinding((LinearLayout) rootView, fontSizeFour, fontSizeOne,
          fontSizeThree, fontSizeTwo, setBtn1, setBtn2, setBtn3, setBtn4, setFontTipStr,
          sizeTipImg, sizeTipTv1, sizeTipTv2, tipA, tipAs, binding_topView);
    }
    // The numeric id is converted to its full resource name, so the message says which view is
    // absent and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes to the caller of bind or inflate, so no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
