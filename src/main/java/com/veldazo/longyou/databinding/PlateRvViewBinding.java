/*
 * Holds typed references to the views of the plate_rv_view layout: a LinearLayoutCompat root, one
 * RecyclerView and three TextViews. Both inflate overloads end in bind, which finds each child by
 * ID and builds the holder only when all four exist; otherwise it throws. The fields are final and
 * set once by the private constructor.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class PlateRvViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeMoreBtn;

  @NonNull
  public final RecyclerView plateRv;

  @NonNull
  public final TextView plateTip;

  @NonNull
  public final TextView plateTipStyle;

  private PlateRvViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView homeMoreBtn,
      @NonNull RecyclerView plateRv, @NonNull TextView plateTip,
      @NonNull TextView plateTipStyle) {
    this.rootView = rootView;
    this.homeMoreBtn = homeMoreBtn;
    this.plateRv = plateRv;
    this.plateTip = plateTip;
    this.plateTipStyle = plateTipStyle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view, so adding is done by hand below. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.plate_rv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateRvViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. If
    // plate_tip is absent, the message ends with its resource name in package:id/plate_tip form.
    missingId: {
      id = R.id.home_more_btn;
      TextView homeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMoreBtn == null) {
        break missingId;
      }

      id = R.id.plate_rv;
      RecyclerView plateRv = ViewBindings.findChildViewById(rootView, id);
      if (plateRv == null) {
        break missingId;
      }

      id = R.id.plate_tip;
      TextView plateTip = ViewBindings.findChildViewById(rootView, id);
      if (plateTip == null) {
        break missingId;
      }

      id = R.id.plate_tip_style;
      TextView plateTipStyle = ViewBindings.findChildViewById(rootView, id);
      if (plateTipStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new PlateRvViewBinding((LinearLayoutCompat) rootView, homeMoreBtn, plateRv, plateTip,
          plateTipStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
