/*
 * Gives typed access to the activity_app_version layout, whose LinearLayout root holds two
 * TextViews, a ServiceSetView and an included top bar. inflate always routes to bind, which finds
 * app_name, top_view, update_app and version_unm in that order and throws on the first one
 * missing. top_view is bound into a nested BaseTopNavBinding as soon as it is found, before the
 * remaining two lookups run.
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
import com.veldazo.longyou.view_utils.ServiceSetView;

public final class ActivityAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ServiceSetView updateApp;

  @NonNull
  public final TextView versionUnm;

  private ActivityAppVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull BaseTopNavBinding topView, @NonNull ServiceSetView updateApp,
      @NonNull TextView versionUnm) {
    this.rootView = rootView;
    this.appName = appName;
    this.topView = topView;
    this.updateApp = updateApp;
    this.versionUnm = versionUnm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent itself when attachToParent is true. parent
    // may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies exactly the lookup that
    // returned null. For instance, the final message reads id/version_unm when only version_unm is
    // absent.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.update_app;
      ServiceSetView updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.version_unm;
      TextView versionUnm = ViewBindings.findChildViewById(rootView, id);
      if (versionUnm == null) {
        break missingId;
      }

      // The root is not cast until here, so a root of another type passes every lookup and fails
      // only at construction.
      return new ActivityAppVersionBinding((LinearLayout) rootView, appName, binding_topView,
          updateApp, versionUnm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
