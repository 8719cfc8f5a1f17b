/*
 * Holds typed references to the manage_banner_and_village_msg_view layout. Its root is a
 * ConstraintLayout holding three TextViews, an ImageView, a CircleImageView and an inner
 * ConstraintLayout. Both inflate overloads finish in bind, which resolves the six children by id
 * in field order. It throws as soon as one is missing, and the message names that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ManageBannerAndVillageMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isFuture;

  @NonNull
  public final ImageView manageBannerImg;

  @NonNull
  public final TextView manageBannerUpdateAddressBtn;

  @NonNull
  public final TextView manageBannerUserAddress;

  @NonNull
  public final CircleImageView manageBannerUserImg;

  @NonNull
  public final ConstraintLayout switchViewBtn;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ManageBannerAndVillageMsgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isFuture, @NonNull ImageView manageBannerImg,
      @NonNull TextView manageBannerUpdateAddressBtn, @NonNull TextView manageBannerUserAddress,
      @NonNull CircleImageView manageBannerUserImg, @NonNull ConstraintLayout switchViewBtn) {
    this.rootView = rootView;
    this.isFuture = isFuture;
    this.manageBannerImg = manageBannerImg;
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
  public static ManageBannerAndVillageMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageBannerAndVillageMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout root, which bind
    // needs. Attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.manage_banner_and_village_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBannerAndVillageMsgViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if is_future and manage_banner_img are found
    // but manage_banner_update_address_btn is not, the block exits with id set to that third id.
    missingId: {
      id = R.id.is_future;
      TextView isFuture = ViewBindings.findChildViewById(rootView, id);
      if (isFuture == null) {
        break missingId;
      }

      id = R.id.manage_banner_img;
      ImageView manageBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (manageBannerImg == null) {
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
      // The view found under this id must be a CircleImageView, or the assignment throws
      // ClassCastException.
      CircleImageView manageBannerUserImg = ViewBindings.findChildViewById(rootView, id);
      if (manageBannerUserImg == null) {
        break missingId;
      }

      id = R.id.switch_view_btn;
      // The lookup searches below rootView, so this id must belong to a child ConstraintLayout,
      // not to the root.
      ConstraintLayout switchViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchViewBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new ManageBannerAndVillageMsgViewBinding((ConstraintLayout) rootView, isFuture,
          manageBannerImg, manageBannerUpdateAddressBtn, manageBannerUserAddress,
          manageBannerUserImg, switchViewBtn);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
