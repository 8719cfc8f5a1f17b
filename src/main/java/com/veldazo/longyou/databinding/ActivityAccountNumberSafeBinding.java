/*
 * Binds the activity_account_number_safe screen: a LinearLayoutCompat root with four
 * ServiceSetViews and an included top navigation bar. inflate delegates to bind, which looks up
 * each child by id in a fixed order. It stops at the first absent one and throws with that view's
 * resource name. The top_view include is found as a plain View and handed to
 * BaseTopNavBinding.bind. The nested binding is thus built in the middle of the sequence, and any
 * failure it raises propagates out of this bind unchanged.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.ServiceSetView;

public final class ActivityAccountNumberSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ServiceSetView destoryUser;

  @NonNull
  public final ServiceSetView safeUserName;

  @NonNull
  public final ServiceSetView safeUserPhone;

  /**
   * Holds the nested binding for the included top bar rather than a raw view, so the bar's own
   * children are reached through topView's fields.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ServiceSetView updatePassword;

  private ActivityAccountNumberSafeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ServiceSetView destoryUser, @NonNull ServiceSetView safeUserName,
      @NonNull ServiceSetView safeUserPhone, @NonNull BaseTopNavBinding topView,
      @NonNull ServiceSetView updatePassword) {
    this.rootView = rootView;
    this.destoryUser = destoryUser;
    this.safeUserName = safeUserName;
    this.safeUserPhone = safeUserPhone;
    this.topView = topView;
    this.updatePassword = updatePassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNumberSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNumberSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account_number_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNumberSafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.destory_user;
      ServiceSetView destoryUser = ViewBindings.findChildViewById(rootView, id);
      if (destoryUser == null) {
        break missingId;
      }

      id = R.id.safe_user_name;
      ServiceSetView safeUserName = ViewBindings.findChildViewById(rootView, id);
      if (safeUserName == null) {
        break missingId;
      }

      id = R.id.safe_user_phone;
      ServiceSetView safeUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (safeUserPhone == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Runs before update_password is checked. If update_password is missing, the nested binding
      // has already been built and is discarded when the exception is thrown.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.update_password;
      ServiceSetView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      return new ActivityAccountNumberSafeBinding((LinearLayoutCompat) rootView, destoryUser,
          safeUserName, safeUserPhone, binding_topView, updatePassword);
    }
    // Example: a layout lacking safe_user_phone breaks out with id set to R.id.safe_user_phone,
    // giving a message that ends in id/safe_user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
