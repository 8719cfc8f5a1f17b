/*
 * Binds an inflated coupon_rv_item layout whose ConstraintLayout root is exposed as couponBj and
 * which holds four TextViews found by id. Instances come only through inflate or bind; bind throws
 * NullPointerException naming the first of the four ids it cannot find.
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

public final class CouponRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView; both point at the layout's root.
   */
  @NonNull
  public final ConstraintLayout couponBj;

  @NonNull
  public final TextView moneyContent;

  @NonNull
  public final TextView moneyState;

  @NonNull
  public final TextView moneyTime;

  @NonNull
  public final TextView moneyTv;

  private CouponRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponBj, @NonNull TextView moneyContent,
      @NonNull TextView moneyState, @NonNull TextView moneyTime, @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.couponBj = couponBj;
    this.moneyContent = moneyContent;
    this.moneyState = moneyState;
    this.moneyTime = moneyTime;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken straight from the root, so no lookup or id assignment happens for it; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout couponBj = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, money_content, money_state, money_time, then money_tv, and
      // stop at the first missing one.
      id = R.id.money_content;
      TextView moneyContent = ViewBindings.findChildViewById(rootView, id);
      if (moneyContent == null) {
        break missingId;
      }

      id = R.id.money_state;
      TextView moneyState = ViewBindings.findChildViewById(rootView, id);
      if (moneyState == null) {
        break missingId;
      }

      id = R.id.money_time;
      TextView moneyTime = ViewBindings.findChildViewById(rootView, id);
      if (moneyTime == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      return new CouponRvItemBinding((ConstraintLayout) rootView, couponBj, moneyContent,
          moneyState, moneyTime, moneyTv);
    }
    // Reached only after a break, and every break follows an assignment to id, so id always holds
    // the failing id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
