/*
 * Binds the popup item layout to typed fields. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up the line view, the icon and the text by resource id, then stores
 * them with the root in an instance whose fields cannot be reassigned. A view that was already
 * inflated from the same layout can go straight to bind.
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

public final class HomePopupItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View popupLine;

  @NonNull
  public final ImageView popupMenuIcon;

  @NonNull
  public final TextView popupMenuText;

  private HomePopupItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View popupLine,
      @NonNull ImageView popupMenuIcon, @NonNull TextView popupMenuText) {
    this.rootView = rootView;
    this.popupLine = popupLine;
    this.popupMenuIcon = popupMenuIcon;
    this.popupMenuText = popupMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // which is what bind needs. Attaching is left to the explicit addView below. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_popup_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in declaration order, and the first null breaks out of the labelled block. For
    // example, if popup_line is found but popup_menu_icon is not, id still holds popup_menu_icon
    // when the error is built, so only that first missing id is reported.
    missingId: {
      id = R.id.popup_line;
      View popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
        break missingId;
      }

      id = R.id.popup_menu_icon;
      ImageView popupMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuIcon == null) {
        break missingId;
      }

      id = R.id.popup_menu_text;
      TextView popupMenuText = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, even after all three children were found.
      return new HomePopupItemViewBinding((ConstraintLayout) rootView, popupLine, popupMenuIcon,
          popupMenuText);
    }
    // Only reachable through a break, so id is the earliest id whose lookup returned null; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
