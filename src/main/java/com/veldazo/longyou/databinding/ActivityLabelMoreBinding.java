/*
 * Binds the activity_label_more layout to typed fields: inflate builds the view tree from the
 * layout and passes its root to bind, which looks up the rv list and the top_view include and
 * wraps the latter in its own BaseTopNavBinding. A caller either inflates a fresh tree or binds
 * one that already exists; both paths end in the private constructor, which is reached only after
 * every lookup succeeds.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

/**
 * Views of the label grid layout; both fields are final and set only through bind.
 */
public final class ActivityLabelMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityLabelMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.rv = rv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root rather than parent;
    // when attaching is asked for, the root is added to parent by hand just after.
    View root = inflater.inflate(R.layout.activity_label_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // Checked before top_view, so if both are missing the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The root itself must be a LinearLayout, or this cast throws ClassCastException; the
      // missing-view error below covers only the children.
      return new ActivityLabelMoreBinding((LinearLayout) rootView, rv, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
