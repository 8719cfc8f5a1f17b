/*
 * Binds loading_view, a ConstraintLayout holding a TextView and a ProgressBar, to typed fields.
 * bind looks up loading_tip_str and then loading_view under the given root and throws a
 * NullPointerException naming the first one absent; the inflate overloads create the tree first
 * and then delegate to bind.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTipStr;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Fields are final and set once here, so a binding keeps pointing at the same view objects for
   * its whole lifetime.
   */
  private LoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingTipStr,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingTipStr = loadingTipStr;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater so the returned view is
    // always the ConstraintLayout root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.loading_tip_str;
      TextView loadingTipStr = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipStr == null) {
        break missingId;
      }

      // The ProgressBar is checked second, so a layout missing both children reports
      // loading_tip_str.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LoadingViewBinding((ConstraintLayout) rootView, loadingTipStr, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
