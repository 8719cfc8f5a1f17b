/*
 * Binds the vp_scroll_rv_view layout, whose root is a LinearLayoutCompat, to one RecyclerView and
 * three TextViews. inflate passes the inflated root to bind, which resolves home_more_btn,
 * plate_rv, plate_tip and plate_tip_style in that order. bind throws NullPointerException naming
 * the first id it cannot find, so a returned binding holds no null field.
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

public final class VpScrollRvViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeMoreBtn;

  @NonNull
  public final RecyclerView plateRv;

  @NonNull
  public final TextView plateTip;

  /**
   * Found by its own id, plate_tip_style; it is a separate view from plateTip, not a style applied
   * to it.
   */
  @NonNull
  public final TextView plateTipStyle;

  /**
   * Private, so instances come only from bind, after all four lookups succeeded.
   */
  private VpScrollRvViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView homeMoreBtn, @NonNull RecyclerView plateRv, @NonNull TextView plateTip,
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
  public static VpScrollRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpScrollRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is false so bind receives the layout root
    // rather than the parent. addView then attaches the root when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vp_scroll_rv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpScrollRvViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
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

      // The cast needs a LinearLayoutCompat root. The three TextView arguments are positional, so
      // their order must match the constructor's parameters or the fields get the wrong views.
      return new VpScrollRvViewBinding((LinearLayoutCompat) rootView, homeMoreBtn, plateRv,
          plateTip, plateTipStyle);
    }
    // Example: if only plate_tip_style is missing, the first three lookups succeed and id holds
    // R.id.plate_tip_style. The message then ends with the name getResourceName returns, in
    // package:id/plate_tip_style form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
