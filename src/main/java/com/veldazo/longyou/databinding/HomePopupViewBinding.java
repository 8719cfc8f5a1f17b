/*
 * Binds the popup layout, which holds six HomePopupItemView children and a SharpView, to typed
 * fields. The inflate overloads build the layout and hand the root to bind. bind resolves the
 * seven children by id in a fixed order and either returns a complete binding or throws for the
 * first one it cannot find. Callers reach the menu entries individually as popupMenu1 to
 * popupMenu6, not through a collection.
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
import com.veldazo.longyou.view_utils.HomePopupItemView;
import com.veldazo.longyou.view_utils.SharpView;

public final class HomePopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered menu fields correspond to ids popup_menu1 through popup_menu6 in the same order.
   * Adding or removing an entry means changing the field, the constructor and the lookup chain in
   * bind together.
   */
  @NonNull
  public final HomePopupItemView popupMenu1;

  @NonNull
  public final HomePopupItemView popupMenu2;

  @NonNull
  public final HomePopupItemView popupMenu3;

  @NonNull
  public final HomePopupItemView popupMenu4;

  @NonNull
  public final HomePopupItemView popupMenu5;

  @NonNull
  public final HomePopupItemView popupMenu6;

  @NonNull
  public final SharpView sharp;

  private HomePopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomePopupItemView popupMenu1, @NonNull HomePopupItemView popupMenu2,
      @NonNull HomePopupItemView popupMenu3, @NonNull HomePopupItemView popupMenu4,
      @NonNull HomePopupItemView popupMenu5, @NonNull HomePopupItemView popupMenu6,
      @NonNull SharpView sharp) {
    this.rootView = rootView;
    this.popupMenu1 = popupMenu1;
    this.popupMenu2 = popupMenu2;
    this.popupMenu3 = popupMenu3;
    this.popupMenu4 = popupMenu4;
    this.popupMenu5 = popupMenu5;
    this.popupMenu6 = popupMenu6;
    this.sharp = sharp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root it must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the inflater returns the layout root
    // itself. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each lookup overwrites id before searching, so when a null breaks out, id names exactly the
    // view that was missing. Later ids are never checked. For example, with popup_menu3 absent,
    // popup_menu4 through sharp are skipped and the message names popup_menu3.
    missingId: {
      id = R.id.popup_menu1;
      HomePopupItemView popupMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu1 == null) {
        break missingId;
      }

      id = R.id.popup_menu2;
      HomePopupItemView popupMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu2 == null) {
        break missingId;
      }

      id = R.id.popup_menu3;
      HomePopupItemView popupMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu3 == null) {
        break missingId;
      }

      id = R.id.popup_menu4;
      HomePopupItemView popupMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu4 == null) {
        break missingId;
      }

      id = R.id.popup_menu5;
      HomePopupItemView popupMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu5 == null) {
        break missingId;
      }

      id = R.id.popup_menu6;
      HomePopupItemView popupMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu6 == null) {
        break missingId;
      }

      // sharp is looked up last, so a missing sharp view is reported only when all six menu items
      // were present.
      id = R.id.sharp;
      SharpView sharp = ViewBindings.findChildViewById(rootView, id);
      if (sharp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new HomePopupViewBinding((ConstraintLayout) rootView, popupMenu1, popupMenu2,
          popupMenu3, popupMenu4, popupMenu5, popupMenu6, sharp);
    }
    // id holds the first failing lookup at this point; getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
