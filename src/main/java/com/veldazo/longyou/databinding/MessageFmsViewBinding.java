/*
 * Binds a ConstraintLayout section containing a message list and a SmartRefreshLayout
 * pull-to-refresh container. Both children are searched for from the root, first the list and then
 * the refresh layout. bind returns a complete instance or throws naming the first missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;

public final class MessageFmsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  private MessageFmsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messageRv, @NonNull SmartRefreshLayout refreshData) {
    this.rootView = rootView;
    this.messageRv = messageRv;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFmsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; only an explicit true for attachToParent adds it to the
    // parent.
    View root = inflater.inflate(R.layout.message_fms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFmsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Both views are searched for from the root, so the RecyclerView is found even if it sits
    // inside the refresh layout. A missing message_rv stops the search before refresh_data is
    // looked up.
    missingId: {
      id = R.id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      // The assignment throws ClassCastException if the view with this id is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      return new MessageFmsViewBinding((ConstraintLayout) rootView, messageRv, refreshData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
