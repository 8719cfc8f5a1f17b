/*
 * Binds the activity_select_class layout, a RecyclerView under an included top bar, to typed
 * fields. inflate builds the layout and passes the root to bind, which looks up select_class_rv
 * and then top_view. The top bar is wrapped in its own BaseTopNavBinding, and if either id is
 * missing bind throws NullPointerException naming it.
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

public final class ActivitySelectClassBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectClassRv;

  /**
   * A nested binding for the included bar rather than a raw View.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivitySelectClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectClassRv, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.selectClassRv = selectClassRv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the return is the layout root; attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectClassBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Looked up first, so when both views are missing the error names select_class_rv.
      id = R.id.select_class_rv;
      RecyclerView selectClassRv = ViewBindings.findChildViewById(rootView, id);
      if (selectClassRv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Only a found top_view reaches BaseTopNavBinding.bind; its result is passed to the
      // constructor as topView.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivitySelectClassBinding((LinearLayout) rootView, selectClassRv,
          binding_topView);
    }
    // id holds whichever of the two ids failed, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
