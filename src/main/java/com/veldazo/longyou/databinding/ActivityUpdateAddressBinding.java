/*
 * Holds typed, final references to the views of the activity_update_address layout, so callers
 * avoid repeated lookups. Both inflate methods build the view tree from that layout and hand it to
 * bind. bind looks up each required child by id, wraps the included top navigation layout in its
 * own BaseTopNavBinding, and only then calls the private constructor. getRoot returns the tree's
 * ConstraintLayout root, which the caller places with setContentView or adds to a container.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

/**
 * Every public field is non-null once an instance exists, because bind throws before reaching the
 * constructor if any lookup fails.
 */
public final class ActivityUpdateAddressBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressHistoryRv;

  @NonNull
  public final View communityLine;

  @NonNull
  public final RecyclerView communityRv;

  @NonNull
  public final FrameLayout myBindingFm;

  /**
   * Holds the binding of the included top navigation layout rather than a View, so that layout's
   * children are reached through navView's own fields.
   */
  @NonNull
  public final BaseTopNavBinding navView;

  @NonNull
  public final TextView notMyBindingView;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView selectCommunityTv;

  @NonNull
  public final TextView selectTip1;

  @NonNull
  public final TextView selectTip2;

  @NonNull
  public final TextView selectVillageTv;

  @NonNull
  public final View villageLine;

  @NonNull
  public final RecyclerView villageRv;

  private ActivityUpdateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressHistoryRv, @NonNull View communityLine,
      @NonNull RecyclerView communityRv, @NonNull FrameLayout myBindingFm,
      @NonNull BaseTopNavBinding navView, @NonNull TextView notMyBindingView,
      @NonNull EditText searchEd, @NonNull RecyclerView searchRv,
      @NonNull TextView selectCommunityTv, @NonNull TextView selectTip1,
      @NonNull TextView selectTip2, @NonNull TextView selectVillageTv, @NonNull View villageLine,
      @NonNull RecyclerView villageRv) {
    this.rootView = rootView;
    this.addressHistoryRv = addressHistoryRv;
    this.communityLine = communityLine;
    this.communityRv = communityRv;
    this.myBindingFm = myBindingFm;
    this.navView = navView;
    this.notMyBindingView = notMyBindingView;
    this.searchEd = searchEd;
    this.searchRv = searchRv;
    this.selectCommunityTv = selectCommunityTv;
    this.selectTip1 = selectTip1;
    this.selectTip2 = selectTip2;
    this.selectVillageTv = selectVillageTv;
    this.villageLine = villageLine;
    this.villageRv = villageRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root and not the parent,
    // which bind needs. A given parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_update_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If both search_ed and
      // village_rv were absent, only search_ed would be named in the exception. Each assignment to
      // a typed local casts the found view, so a view of another class at that id throws
      // ClassCastException instead.
      id = R.id.address_history_rv;
      RecyclerView addressHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (addressHistoryRv == null) {
        break missingId;
      }

      id = R.id.community_line;
      View communityLine = ViewBindings.findChildViewById(rootView, id);
      if (communityLine == null) {
        break missingId;
      }

      id = R.id.community_rv;
      RecyclerView communityRv = ViewBindings.findChildViewById(rootView, id);
      if (communityRv == null) {
        break missingId;
      }

      id = R.id.my_binding_fm;
      FrameLayout myBindingFm = ViewBindings.findChildViewById(rootView, id);
      if (myBindingFm == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // Runs only once the include's root exists. BaseTopNavBinding.bind then resolves the nested
      // views, and any failure it raises propagates unchanged.
      BaseTopNavBinding binding_navView = BaseTopNavBinding.bind(navView);

      id = R.id.not_my_binding_view;
      TextView notMyBindingView = ViewBindings.findChildViewById(rootView, id);
      if (notMyBindingView == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.select_community_tv;
      TextView selectCommunityTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCommunityTv == null) {
        break missingId;
      }

      id = R.id.select_tip1;
      TextView selectTip1 = ViewBindings.findChildViewById(rootView, id);
      if (selectTip1 == null) {
        break missingId;
      }

      id = R.id.select_tip2;
      TextView selectTip2 = ViewBindings.findChildViewById(rootView, id);
      if (selectTip2 == null) {
        break missingId;
      }

      id = R.id.select_village_tv;
      TextView selectVillageTv = ViewBindings.findChildViewById(rootView, id);
      if (selectVillageTv == null) {
        break missingId;
      }

      id = R.id.village_line;
      View villageLine = ViewBindings.findChildViewById(rootView, id);
      if (villageLine == null) {
        break missingId;
      }

      id = R.id.village_rv;
      RecyclerView villageRv = ViewBindings.findChildViewById(rootView, id);
      if (villageRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even though every child was found.
      return new ActivityUpdateAddressBinding((ConstraintLayout) rootView, addressHistoryRv,
          communityLine, communityRv, myBindingFm, binding_navView, notMyBindingView, searchEd,
          searchRv, selectCommunityTv, selectTip1, selectTip2, selectVillageTv, villageLine,
          villageRv);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package-qualified name of the form package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
