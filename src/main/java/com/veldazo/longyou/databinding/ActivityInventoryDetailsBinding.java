/*
 * Binds the views of the inventory-details layout to final fields, so callers reach each one
 * without their own id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required child by id in field order, wraps the top_view child in a
 * nested BaseTopNavBinding, and throws a NullPointerException naming the first id it cannot find.
 * The root must be a LinearLayout, because bind casts it, and getRoot hands that same object back.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ActivityInventoryDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind fills it by casting the view it was given,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgDetails;

  @NonNull
  public final TextView msgStr1;

  @NonNull
  public final TextView msgStr2;

  @NonNull
  public final TextView msgStr3;

  @NonNull
  public final TextView msgStr4;

  @NonNull
  public final TextView selectTime1;

  @NonNull
  public final TextView selectTime2;

  @NonNull
  public final TextView selectTime3;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final TextView tipStr;

  /**
   * Holds a binding rather than a view: bind passes the top_view child to BaseTopNavBinding.bind,
   * which resolves the views inside that included layout.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  /**
   * Private, so instances come only from bind; it stores the arguments unchecked because bind has
   * already rejected every null lookup.
   */
  private ActivityInventoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgDetails, @NonNull TextView msgStr1, @NonNull TextView msgStr2,
      @NonNull TextView msgStr3, @NonNull TextView msgStr4, @NonNull TextView selectTime1,
      @NonNull TextView selectTime2, @NonNull TextView selectTime3,
      @NonNull LinearLayout timeView, @NonNull TextView tipStr,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.msgDetails = msgDetails;
    this.msgStr1 = msgStr1;
    this.msgStr2 = msgStr2;
    this.msgStr3 = msgStr3;
    this.msgStr4 = msgStr4;
    this.selectTime1 = selectTime1;
    this.selectTime2 = selectTime2;
    this.selectTime3 = selectTime3;
    this.timeView = timeView;
    this.tipStr = tipStr;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout is built with no parent to supply layout
    // params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own top view, which bind needs;
    // passing true would make LayoutInflater return the parent instead, so attaching is done with
    // a separate addView.
    View root = inflater.inflate(R.layout.activity_inventory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msg_details;
      // findChildViewById searches the descendants of rootView. Because the lookups run in a fixed
      // order, an absent msg_str1 is reported ahead of an absent tip_str.
      TextView msgDetails = ViewBindings.findChildViewById(rootView, id);
      if (msgDetails == null) {
        break missingId;
      }

      id = R.id.msg_str1;
      TextView msgStr1 = ViewBindings.findChildViewById(rootView, id);
      if (msgStr1 == null) {
        break missingId;
      }

      id = R.id.msg_str2;
      TextView msgStr2 = ViewBindings.findChildViewById(rootView, id);
      if (msgStr2 == null) {
        break missingId;
      }

      id = R.id.msg_str3;
      TextView msgStr3 = ViewBindings.findChildViewById(rootView, id);
      if (msgStr3 == null) {
        break missingId;
      }

      id = R.id.msg_str4;
      TextView msgStr4 = ViewBindings.findChildViewById(rootView, id);
      if (msgStr4 == null) {
        break missingId;
      }

      id = R.id.select_time1;
      TextView selectTime1 = ViewBindings.findChildViewById(rootView, id);
      if (selectTime1 == null) {
        break missingId;
      }

      id = R.id.select_time2;
      TextView selectTime2 = ViewBindings.findChildViewById(rootView, id);
      if (selectTime2 == null) {
        break missingId;
      }

      id = R.id.select_time3;
      TextView selectTime3 = ViewBindings.findChildViewById(rootView, id);
      if (selectTime3 == null) {
        break missingId;
      }

      id = R.id.time_view;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tip_str;
      TextView tipStr = ViewBindings.findChildViewById(rootView, id);
      if (tipStr == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested bind runs only after top_view is found, and any exception it raises reaches the
      // caller unchanged.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityInventoryDetailsBinding((LinearLayout) rootView, msgDetails, msgStr1,
          msgStr2, msgStr3, msgStr4, selectTime1, selectTime2, selectTime3, timeView, tipStr,
          binding_topView);
    }
    // Resource names have the form package:type/entry, so a missing msg_details is reported as
    // "com.veldazo.longyou:id/msg_details".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when the binding is made, not later when a
    // field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
