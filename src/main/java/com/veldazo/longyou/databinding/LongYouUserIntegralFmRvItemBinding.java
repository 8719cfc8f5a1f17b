/*
 * Binds long_you_user_integral_fm_rv_item, a ConstraintLayout with four TextViews and a
 * CircleImageView, to final fields. bind resolves integral_num, ranking_num, user_address,
 * user_img and user_name in that order; the first absent id ends the search and is reported by
 * name in a NullPointerException. Both inflate overloads build the tree and end in bind, so every
 * instance has all five fields set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LongYouUserIntegralFmRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final TextView rankingNum;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private so that every instance comes from bind with all five views found.
   */
  private LongYouUserIntegralFmRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integralNum, @NonNull TextView rankingNum, @NonNull TextView userAddress,
      @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.integralNum = integralNum;
    this.rankingNum = rankingNum;
    this.userAddress = userAddress;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongYouUserIntegralFmRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance with no parent layout params; a caller placing it inside a
    // container must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongYouUserIntegralFmRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens below so that bind gets the
    // ConstraintLayout root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.long_you_user_integral_fm_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongYouUserIntegralFmRvItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.integral_num;
      TextView integralNum = ViewBindings.findChildViewById(rootView, id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.ranking_num;
      TextView rankingNum = ViewBindings.findChildViewById(rootView, id);
      if (rankingNum == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of a type other than CircleImageView under this id
      // would surface as a ClassCastException at this assignment instead of the missing-view
      // error.
      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed.
      return new LongYouUserIntegralFmRvItemBinding((ConstraintLayout) rootView, integralNum,
          rankingNum, userAddress, userImg, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
