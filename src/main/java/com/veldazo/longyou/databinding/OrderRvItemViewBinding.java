/*
 * Gives typed access to the order_rv_item_view layout, a ConstraintLayout root with five text
 * views, one image view and one plain View. inflate produces the tree and forwards its root to
 * bind. bind resolves seven ids in a fixed order. It either returns a fully filled instance or
 * throws NullPointerException naming the first id it could not find.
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

/**
 * Fields are public and final, so callers read them directly but cannot replace them after bind.
 */
public final class OrderRvItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderAllNum;

  @NonNull
  public final ImageView orderImg;

  /**
   * Typed only as View, so any widget class under order_line is accepted.
   */
  @NonNull
  public final View orderLine;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderNumBer;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTitle;

  private OrderRvItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderAllNum, @NonNull ImageView orderImg, @NonNull View orderLine,
      @NonNull TextView orderMoney, @NonNull TextView orderNumBer, @NonNull TextView orderState,
      @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.orderAllNum = orderAllNum;
    this.orderImg = orderImg;
    this.orderLine = orderLine;
    this.orderMoney = orderMoney;
    this.orderNumBer = orderNumBer;
    this.orderState = orderState;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_rv_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRvItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.order_all_num;
      TextView orderAllNum = ViewBindings.findChildViewById(rootView, id);
      if (orderAllNum == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_line;
      // Since the target type is View, this lookup can fail only by returning null. For the typed
      // fields, a view of the wrong class raises ClassCastException on assignment instead.
      View orderLine = ViewBindings.findChildViewById(rootView, id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_num_ber;
      TextView orderNumBer = ViewBindings.findChildViewById(rootView, id);
      if (orderNumBer == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      return new OrderRvItemViewBinding((ConstraintLayout) rootView, orderAllNum, orderImg,
          orderLine, orderMoney, orderNumBer, orderState, orderTitle);
    }
    // Converts the id left from the failed lookup into a resource name for the message. For
    // example, a layout with order_all_num, order_img and order_line but no order_money reports
    // the order_money name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
