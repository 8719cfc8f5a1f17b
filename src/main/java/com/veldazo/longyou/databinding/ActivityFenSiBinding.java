/*
 * Binds the activity_fen_si layout by inflating it, or by taking an existing root, and resolves
 * its edit field, list, sort label and included top bar into final fields. bind checks each
 * required id in turn and throws with the name of the first missing one. The included top bar is
 * exposed as a nested BaseTopNavBinding.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ActivityFenSiBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fenSiEd;

  @NonNull
  public final RecyclerView fenSiRv;

  @NonNull
  public final TextView fenSiSort;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityFenSiBinding(@NonNull ConstraintLayout rootView, @NonNull EditText fenSiEd,
      @NonNull RecyclerView fenSiRv, @NonNull TextView fenSiSort, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.fenSiEd = fenSiEd;
    this.fenSiRv = fenSiRv;
    this.fenSiSort = fenSiSort;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that a non-null parent still supplies layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_fen_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenSiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If fen_si_ed is found but fen_si_rv is not, the break happens with id still holding
    // fen_si_rv, and that is the name in the exception.
    missingId: {
      id = R.id.fen_si_ed;
      EditText fenSiEd = ViewBindings.findChildViewById(rootView, id);
      if (fenSiEd == null) {
        break missingId;
      }

      id = R.id.fen_si_rv;
      RecyclerView fenSiRv = ViewBindings.findChildViewById(rootView, id);
      if (fenSiRv == null) {
        break missingId;
      }

      id = R.id.fen_si_sort;
      TextView fenSiSort = ViewBindings.findChildViewById(rootView, id);
      if (fenSiSort == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Reached only once every lookup has succeeded. The raw top_view is replaced by its own
      // binding before construction.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityFenSiBinding((ConstraintLayout) rootView, fenSiEd, fenSiRv, fenSiSort,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
