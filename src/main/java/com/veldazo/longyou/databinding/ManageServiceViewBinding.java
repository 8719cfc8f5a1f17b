/*
 * Exposes a ConstraintLayout screen section whose only bound child is a RecyclerView. Inflation
 * hands the new view to bind, which looks for that child and throws, naming it, when it is absent;
 * otherwise the instance holds the root and the list with no further state.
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

import com.veldazo.longyou.R;

public final class ManageServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView manageServiceRv;

  private ManageServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView manageServiceRv) {
    this.rootView = rootView;
    this.manageServiceRv = manageServiceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and then added to parent only when asked, which keeps the
    // layout params the parent would give it either way.
    View root = inflater.inflate(R.layout.manage_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageServiceViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With a single lookup, the labelled block has one exit: the id reported on failure is always
    // manage_service_rv.
    missingId: {
      id = R.id.manage_service_rv;
      RecyclerView manageServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (manageServiceRv == null) {
        break missingId;
      }

      // If the view found under manage_service_rv is not a RecyclerView, the assignment above
      // throws ClassCastException before this line is reached.
      return new ManageServiceViewBinding((ConstraintLayout) rootView, manageServiceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
