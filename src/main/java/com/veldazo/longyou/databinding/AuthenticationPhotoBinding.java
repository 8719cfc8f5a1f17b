/*
 * Binds the authentication_photo layout: a ConstraintLayout root with a circular border view, a
 * submit button, a RoundTextureView and an included top bar. inflate builds the view tree and
 * hands it to bind. bind checks the children in a fixed order and stops at the first absent one.
 * The included bar is wrapped in its own BaseTopNavBinding instead of being kept as a raw View, so
 * its inner controls are reached through topView.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.ui.activity.authentication.user_authentication.widget.CircleTextureBorderView;
import com.veldazo.longyou.ui.activity.authentication.user_authentication.widget.RoundTextureView;

public final class AuthenticationPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextureBorderView borderView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RoundTextureView roundTextureView;

  /**
   * A nested binding for the included top bar, rooted at the view found under the top_view id.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private AuthenticationPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextureBorderView borderView, @NonNull AppCompatButton btnSubmit,
      @NonNull RoundTextureView roundTextureView, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.btnSubmit = btnSubmit;
    this.roundTextureView = roundTextureView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; the parent only lends layout parameters, and attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.authentication_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.border_view;
      CircleTextureBorderView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.round_texture_view;
      RoundTextureView roundTextureView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextureView == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Found as a plain View because it is the root of an included layout; BaseTopNavBinding.bind
      // checks its own children next.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // This call can throw its own missing-view error for an id inside the top bar, and that
      // error leaves this method without reaching the message code below.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new AuthenticationPhotoBinding((ConstraintLayout) rootView, borderView, btnSubmit,
          roundTextureView, binding_topView);
    }
    // Reached only through a break, with id holding the last id tried. For example, if the border
    // view exists but btn_submit does not, the message names btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
