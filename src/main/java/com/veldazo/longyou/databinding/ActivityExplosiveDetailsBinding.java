/*
 * Holds typed references to the views of the activity_explosive_details layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind finds each required child by id, fails fast with the resource name of the
 * first one absent, and stores the rest in final fields. The included top navigation view is
 * wrapped in its own BaseTopNavBinding, so its children are reached through topView. Instances
 * cannot change once built, and only bind builds them because the constructor is private.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityExplosiveDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayoutCompat, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView explosiveClass;

  @NonNull
  public final TextView isAnonymous;

  @NonNull
  public final ImageView isAnonymousIcon;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView rvTip;

  @NonNull
  public final TextView tipTv1;

  @NonNull
  public final TextView tipTv2;

  /**
   * Nested binding for the included top bar rather than the raw view, built in bind from the view
   * found under R.id.top_view.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityExplosiveDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView content, @NonNull TextView explosiveClass, @NonNull TextView isAnonymous,
      @NonNull ImageView isAnonymousIcon, @NonNull PageLoadingView loadingView,
      @NonNull TextView name, @NonNull TextView phone, @NonNull RecyclerView rv,
      @NonNull TextView rvTip, @NonNull TextView tipTv1, @NonNull TextView tipTv2,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.content = content;
    this.explosiveClass = explosiveClass;
    this.isAnonymous = isAnonymous;
    this.isAnonymousIcon = isAnonymousIcon;
    this.loadingView = loadingView;
    this.name = name;
    this.phone = phone;
    this.rv = rv;
    this.rvTip = rvTip;
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplosiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the inflated root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplosiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it can still use parent to build fitting
    // layout params. Attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_explosive_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplosiveDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup below writes its id before searching, so a break leaves id naming the view that
    // was not found. The checks run in this fixed order, so if both phone and rv are absent, the
    // error reports phone.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.explosive_class;
      TextView explosiveClass = ViewBindings.findChildViewById(rootView, id);
      if (explosiveClass == null) {
        break missingId;
      }

      id = R.id.is_anonymous;
      TextView isAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (isAnonymous == null) {
        break missingId;
      }

      id = R.id.is_anonymous_icon;
      ImageView isAnonymousIcon = ViewBindings.findChildViewById(rootView, id);
      if (isAnonymousIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_tip;
      TextView rvTip = ViewBindings.findChildViewById(rootView, id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tip_tv1;
      TextView tipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv1 == null) {
        break missingId;
      }

      id = R.id.tip_tv2;
      TextView tipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityExplosiveDetailsBinding((LinearLayoutCompat) rootView, content,
          explosiveClass, isAnonymous, isAnonymousIcon, loadingView, name, phone, rv, rvTip,
          tipTv1, tipTv2, binding_topView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/rv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
