/*
 * Binds the views of the invite-friends layout, including a RecyclerView, an EditText and a
 * SmartRefreshLayout, to final fields for direct access. The inflate overloads build the layout
 * and delegate to bind. bind resolves each required child by id in a fixed order, wraps the
 * top_view child in a nested BaseTopNavBinding, and throws a NullPointerException naming the first
 * missing id. The root is cast to ConstraintLayout, so bind accepts only a view of that type as
 * the layout's top.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Top of the tree as a ConstraintLayout; getRoot returns this object, not a copy or a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindingBtn;

  @NonNull
  public final EditText bindingInvite;

  @NonNull
  public final TextView bindingInviteTip;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final RecyclerView inviteRv;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout listDataTip;

  @NonNull
  public final TextView listTip;

  @NonNull
  public final TextView myInvite;

  @NonNull
  public final TextView myInviteTip;

  /**
   * Refresh container from the SmartRefresh library; bind gets it through the same generic lookup
   * as the platform widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  /**
   * Binding of the included top bar, built from the top_view child by BaseTopNavBinding.bind.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  /**
   * Only bind calls this, after all lookups succeed, so every field is non-null for the life of
   * the instance.
   */
  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindingBtn, @NonNull EditText bindingInvite,
      @NonNull TextView bindingInviteTip, @NonNull TextView copyBtn,
      @NonNull RecyclerView inviteRv, @NonNull View lineView,
      @NonNull LinearLayout listDataTip, @NonNull TextView listTip, @NonNull TextView myInvite,
      @NonNull TextView myInviteTip, @NonNull SmartRefreshLayout refreshData,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.bindingBtn = bindingBtn;
    this.bindingInvite = bindingInvite;
    this.bindingInviteTip = bindingInviteTip;
    this.copyBtn = copyBtn;
    this.inviteRv = inviteRv;
    this.lineView = lineView;
    this.listDataTip = listDataTip;
    this.listTip = listTip;
    this.myInvite = myInvite;
    this.myInviteTip = myInviteTip;
    this.refreshData = refreshData;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing attached, and the new root is returned
    // inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params; attaching is
    // left to addView so that the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.binding_btn;
      // The generic lookup infers its return type from the local variable, so a view whose real
      // class differs from the declared one fails with ClassCastException, not with the
      // missing-view error.
      TextView bindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingBtn == null) {
        break missingId;
      }

      id = R.id.binding_invite;
      EditText bindingInvite = ViewBindings.findChildViewById(rootView, id);
      if (bindingInvite == null) {
        break missingId;
      }

      id = R.id.binding_invite_tip;
      TextView bindingInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (bindingInviteTip == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.invite_rv;
      RecyclerView inviteRv = ViewBindings.findChildViewById(rootView, id);
      if (inviteRv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.list_data_tip;
      LinearLayout listDataTip = ViewBindings.findChildViewById(rootView, id);
      if (listDataTip == null) {
        break missingId;
      }

      id = R.id.list_tip;
      TextView listTip = ViewBindings.findChildViewById(rootView, id);
      if (listTip == null) {
        break missingId;
      }

      id = R.id.my_invite;
      TextView myInvite = ViewBindings.findChildViewById(rootView, id);
      if (myInvite == null) {
        break missingId;
      }

      id = R.id.my_invite_tip;
      TextView myInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (myInviteTip == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.top_view;
      // top_view is fetched as a bare View because it is handed straight to the nested binding's
      // bind.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The ConstraintLayout cast happens only after every child is found, so a root of the wrong
      // type still goes through all twelve lookups before it fails.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, bindingBtn,
          bindingInvite, bindingInviteTip, copyBtn, inviteRv, lineView, listDataTip, listTip,
          myInvite, myInviteTip, refreshData, binding_topView);
    }
    // For a missing binding_btn, the message ends in "com.veldazo.longyou:id/binding_btn"
    // (package:type/entry).
    String missingId = rootView.getResources().getResourceName(id);
    // Raised when a required child is absent, so a layout that drifts from this class fails as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
