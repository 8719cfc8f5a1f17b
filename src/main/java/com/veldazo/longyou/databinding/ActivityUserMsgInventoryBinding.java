/*
 * Binds the activity_user_msg_inventory layout to typed fields under a ConstraintLayout root:
 * twelve ServiceSetView items plus a nested BaseTopNavBinding for the top_view view. Both inflate
 * overloads funnel into bind. It looks up each view by id in a fixed order, wraps top_view, and
 * hands everything to the private constructor. A missing view makes bind throw with its resource
 * name, so a returned instance never holds a null field.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.ServiceSetView;

public final class ActivityUserMsgInventoryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to ConstraintLayout, so a root of
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ServiceSetView field is assigned from a generic lookup, so a layout entry of another
   * class under the same id fails with a ClassCastException in bind.
   */
  @NonNull
  public final ServiceSetView addressInventory;

  @NonNull
  public final ServiceSetView birthdayInventory;

  @NonNull
  public final ServiceSetView friendsInventory;

  @NonNull
  public final ServiceSetView headInventory;

  @NonNull
  public final ServiceSetView imgVideoInventory;

  @NonNull
  public final ServiceSetView nameInventory;

  @NonNull
  public final ServiceSetView phoneInventory;

  @NonNull
  public final ServiceSetView positionInventory;

  @NonNull
  public final ServiceSetView sexInventory;

  @NonNull
  public final ServiceSetView stateInventory;

  /**
   * Holds a nested binding rather than a view: BaseTopNavBinding.bind builds it from the top_view
   * view, and that view's children are reached through the nested object's fields.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ServiceSetView userFace;

  @NonNull
  public final ServiceSetView userIds;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it performs no checks of its
   * own.
   */
  private ActivityUserMsgInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServiceSetView addressInventory, @NonNull ServiceSetView birthdayInventory,
      @NonNull ServiceSetView friendsInventory, @NonNull ServiceSetView headInventory,
      @NonNull ServiceSetView imgVideoInventory, @NonNull ServiceSetView nameInventory,
      @NonNull ServiceSetView phoneInventory, @NonNull ServiceSetView positionInventory,
      @NonNull ServiceSetView sexInventory, @NonNull ServiceSetView stateInventory,
      @NonNull BaseTopNavBinding topView, @NonNull ServiceSetView userFace,
      @NonNull ServiceSetView userIds) {
    this.rootView = rootView;
    this.addressInventory = addressInventory;
    this.birthdayInventory = birthdayInventory;
    this.friendsInventory = friendsInventory;
    this.headInventory = headInventory;
    this.imgVideoInventory = imgVideoInventory;
    this.nameInventory = nameInventory;
    this.phoneInventory = phoneInventory;
    this.positionInventory = positionInventory;
    this.sexInventory = sexInventory;
    this.stateInventory = stateInventory;
    this.topView = topView;
    this.userFace = userFace;
    this.userIds = userIds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMsgInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMsgInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. The parent, if given,
    // only informs the layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_user_msg_inventory, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws. The lookup order below decides which id is reported when
   * several views are missing: with both sex_inventory and user_ids absent, the message names
   * sex_inventory.
   */
  @NonNull
  public static ActivityUserMsgInventoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.address_inventory;
      ServiceSetView addressInventory = ViewBindings.findChildViewById(rootView, id);
      if (addressInventory == null) {
        break missingId;
      }

      id = R.id.birthday_inventory;
      ServiceSetView birthdayInventory = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInventory == null) {
        break missingId;
      }

      id = R.id.friends_inventory;
      ServiceSetView friendsInventory = ViewBindings.findChildViewById(rootView, id);
      if (friendsInventory == null) {
        break missingId;
      }

      id = R.id.head_inventory;
      ServiceSetView headInventory = ViewBindings.findChildViewById(rootView, id);
      if (headInventory == null) {
        break missingId;
      }

      id = R.id.img_video_inventory;
      ServiceSetView imgVideoInventory = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInventory == null) {
        break missingId;
      }

      id = R.id.name_inventory;
      ServiceSetView nameInventory = ViewBindings.findChildViewById(rootView, id);
      if (nameInventory == null) {
        break missingId;
      }

      id = R.id.phone_inventory;
      ServiceSetView phoneInventory = ViewBindings.findChildViewById(rootView, id);
      if (phoneInventory == null) {
        break missingId;
      }

      id = R.id.position_inventory;
      ServiceSetView positionInventory = ViewBindings.findChildViewById(rootView, id);
      if (positionInventory == null) {
        break missingId;
      }

      id = R.id.sex_inventory;
      ServiceSetView sexInventory = ViewBindings.findChildViewById(rootView, id);
      if (sexInventory == null) {
        break missingId;
      }

      id = R.id.state_inventory;
      ServiceSetView stateInventory = ViewBindings.findChildViewById(rootView, id);
      if (stateInventory == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Any exception from this nested bind passes straight out of the method, before the
      // user_face and user_ids lookups run.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.user_face;
      ServiceSetView userFace = ViewBindings.findChildViewById(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.user_ids;
      ServiceSetView userIds = ViewBindings.findChildViewById(rootView, id);
      if (userIds == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every constructor argument is
      // non-null.
      return new ActivityUserMsgInventoryBinding((ConstraintLayout) rootView, addressInventory,
          birthdayInventory, friendsInventory, headInventory, imgVideoInventory, nameInventory,
          phoneInventory, positionInventory, sexInventory, stateInventory, binding_topView,
          userFace, userIds);
    }
    // id holds the lookup that failed. getResourceName renders it as package:type/entry, so the
    // message ends with id/ followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
