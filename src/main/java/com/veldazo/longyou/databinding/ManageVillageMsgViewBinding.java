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

/**
 * Gives typed access to a banner-like ConstraintLayout section with three TextViews, a round
 * avatar image from the circleimageview library, and a clickable container. switchViewBtn is the
 * root view itself, so only the four other fields come from child lookups. bind resolves them in
 * order and throws naming the first one missing; the instance is built only when all are present.
 */
public final class ManageVillageMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isFuture;

  @NonNull
  public final TextView manageBannerUpdateAddressBtn;

  @NonNull
  public final TextView manageBannerUserAddress;

  @NonNull
  public final CircleImageView manageBannerUserImg;

  @NonNull
  public final ConstraintLayout switchViewBtn;

  private ManageVillageMsgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isFuture, @NonNull TextView manageBannerUpdateAddressBtn,
      @NonNull TextView manageBannerUserAddress, @NonNull CircleImageView manageBannerUserImg,
      @NonNull ConstraintLayout switchViewBtn) {
    this.rootView = rootView;
    this.isFuture = isFuture;
    this.manageBannerUpdateAddressBtn = manageBannerUpdateAddressBtn;
    this.manageBannerUserAddress = manageBannerUserAddress;
    this.manageBannerUserImg = manageBannerUserImg;
    this.switchViewBtn = switchViewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageVillageMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageVillageMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching, when requested, happens in
    // the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.manage_village_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageVillageMsgViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Order is is_future, manage_banner_update_address_btn, manage_banner_user_address,
      // manage_banner_user_img. Each failure leaves id at the view just tried, so a missing
      // address label is reported as manage_banner_user_address even if the avatar is also absent.
      id = R.id.is_future;
      TextView isFuture = ViewBindings.findChildViewById(rootView, id);
      if (isFuture == null) {
        break missingId;
      }

      id = R.id.manage_banner_update_address_btn;
      TextView manageBannerUpdateAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageBannerUpdateAddressBtn == null) {
        break missingId;
      }

      id = R.id.manage_banner_user_address;
      TextView manageBannerUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (manageBannerUserAddress == null) {
        break missingId;
      }

      id = R.id.manage_banner_user_img;
      // The assignment throws ClassCastException if the view with this id is not a
      // CircleImageView.
      CircleImageView manageBannerUserImg = ViewBindings.findChildViewById(rootView, id);
      if (manageBannerUserImg == null) {
        break missingId;
      }

      // This field is the root cast to ConstraintLayout, not a child, so a listener set on
      // switchViewBtn applies to the whole section, and it can never be the view named in the
      // missing-id message.
      ConstraintLayout switchViewBtn = (ConstraintLayout) rootView;

      return new ManageVillageMsgViewBinding((ConstraintLayout) rootView, isFuture,
          manageBannerUpdateAddressBtn, manageBannerUserAddress, manageBannerUserImg,
          switchViewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
