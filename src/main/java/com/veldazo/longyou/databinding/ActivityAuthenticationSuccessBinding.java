/*
 * Gives typed access to the activity_authentication_success layout: two TextViews and an included
 * top bar held as a nested BaseTopNavBinding. The inflate overloads build the tree and hand its
 * root to bind, which finds all three children by ID before calling the private constructor.
 * getRoot returns the root LinearLayout.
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

public final class ActivityAuthenticationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityAuthenticationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCard, @NonNull TextView name, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.name = name;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView call below attaches only when
    // attachToParent is true. A true value with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_authentication_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Lookups go id_card, name, top_view. If only top_view is absent, id still holds R.id.top_view
    // when the block is left.
    missingId: {
      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityAuthenticationSuccessBinding((LinearLayout) rootView, idCard, name,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
