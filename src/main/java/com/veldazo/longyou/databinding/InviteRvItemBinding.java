/*
 * Binds the invite_rv_item layout, a LinearLayout root with two TextViews, into an object exposing
 * both. inflate creates the tree and passes it to bind. bind looks up invite_name and then
 * invite_time, building the binding or throwing with the first missing id.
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

public final class InviteRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final TextView inviteTime;

  private InviteRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView inviteName,
      @NonNull TextView inviteTime) {
    this.rootView = rootView;
    this.inviteName = inviteName;
    this.inviteTime = inviteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only LayoutParams, and the addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.invite_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // invite_name is looked up first, so it is the one reported if both children are missing.
    missingId: {
      id = R.id.invite_name;
      TextView inviteName = ViewBindings.findChildViewById(rootView, id);
      if (inviteName == null) {
        break missingId;
      }

      id = R.id.invite_time;
      TextView inviteTime = ViewBindings.findChildViewById(rootView, id);
      if (inviteTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new InviteRvItemBinding((LinearLayout) rootView, inviteName, inviteTime);
    }
    // The exception uses the resource name, such as one ending in id/invite_time, instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
