/*
 * Binds the activity_service_limits layout, with a ConstraintLayout root, to six ServiceSetView
 * fields and a nested BaseTopNavBinding. bind looks up limits_1 through limits_6 and then
 * top_view, stopping at the first id that finds nothing and throwing with that id's name. When all
 * seven are present, it wraps top_view in a BaseTopNavBinding and calls the private constructor.
 * inflate only creates the view tree and defers to bind.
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
import com.veldazo.longyou.view_utils.ServiceSetView;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityServiceLimitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * limits1 to limits6 map in order to ids limits_1 to limits_6; each field name drops the
   * underscore.
   */
  @NonNull
  public final ServiceSetView limits1;

  @NonNull
  public final ServiceSetView limits2;

  @NonNull
  public final ServiceSetView limits3;

  @NonNull
  public final ServiceSetView limits4;

  @NonNull
  public final ServiceSetView limits5;

  @NonNull
  public final ServiceSetView limits6;

  @NonNull
  public final BaseTopNavBinding topView;

  /**
   * All six of these parameters share the ServiceSetView type, so a swapped argument in bind still
   * compiles yet ties a field to the wrong view.
   */
  private ActivityServiceLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServiceSetView limits1, @NonNull ServiceSetView limits2,
      @NonNull ServiceSetView limits3, @NonNull ServiceSetView limits4,
      @NonNull ServiceSetView limits5, @NonNull ServiceSetView limits6,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.limits1 = limits1;
    this.limits2 = limits2;
    this.limits3 = limits3;
    this.limits4 = limits4;
    this.limits5 = limits5;
    this.limits6 = limits6;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; the optional
    // attach happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceLimitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from limits_1 to limits_6, so if limits_3 and limits_5 are both missing, the
      // break happens at limits_3 and only that id is reported.
      id = R.id.limits_1;
      ServiceSetView limits1 = ViewBindings.findChildViewById(rootView, id);
      if (limits1 == null) {
        break missingId;
      }

      id = R.id.limits_2;
      ServiceSetView limits2 = ViewBindings.findChildViewById(rootView, id);
      if (limits2 == null) {
        break missingId;
      }

      id = R.id.limits_3;
      ServiceSetView limits3 = ViewBindings.findChildViewById(rootView, id);
      if (limits3 == null) {
        break missingId;
      }

      id = R.id.limits_4;
      ServiceSetView limits4 = ViewBindings.findChildViewById(rootView, id);
      if (limits4 == null) {
        break missingId;
      }

      id = R.id.limits_5;
      ServiceSetView limits5 = ViewBindings.findChildViewById(rootView, id);
      if (limits5 == null) {
        break missingId;
      }

      id = R.id.limits_6;
      ServiceSetView limits6 = ViewBindings.findChildViewById(rootView, id);
      if (limits6 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The cast requires the bound root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityServiceLimitsBinding((ConstraintLayout) rootView, limits1, limits2,
          limits3, limits4, limits5, limits6, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
