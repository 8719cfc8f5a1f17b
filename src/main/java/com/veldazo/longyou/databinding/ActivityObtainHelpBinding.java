/*
 * Gives typed access to the views of the R.layout.activity_obtain_help tree, which is rooted at a
 * ConstraintLayout and includes an edit field, a text label, a TabLayout, a ViewPager2 and an
 * included top bar. inflate builds the tree and hands it to bind, which resolves seven ids in
 * order and throws a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldazo.longyou.R;

public final class ActivityObtainHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText obtainHelpEd;

  @NonNull
  public final TextView obtainHelpSort;

  @NonNull
  public final TabLayout tabView;

  /**
   * Nested binding for an included layout rather than a view, built by bind from the child found
   * under R.id.top_view.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final ViewPager2 vpView;

  @NonNull
  public final View whiteView;

  private ActivityObtainHelpBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull EditText obtainHelpEd, @NonNull TextView obtainHelpSort, @NonNull TabLayout tabView,
      @NonNull BaseTopNavBinding topView, @NonNull ViewPager2 vpView, @NonNull View whiteView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.obtainHelpEd = obtainHelpEd;
    this.obtainHelpSort = obtainHelpSort;
    this.tabView = tabView;
    this.topView = topView;
    this.vpView = vpView;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so root is the layout itself and the parent only supplies layout params.
    // Attaching happens below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_obtain_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping the return. The first absent view, in the order line_view, obtain_help_ed,
    // obtain_help_sort, tab_view, top_view, vp_view, white_view, is the one reported.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.obtain_help_ed;
      EditText obtainHelpEd = ViewBindings.findChildViewById(rootView, id);
      if (obtainHelpEd == null) {
        break missingId;
      }

      id = R.id.obtain_help_sort;
      TextView obtainHelpSort = ViewBindings.findChildViewById(rootView, id);
      if (obtainHelpSort == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The included layout's own views are checked inside BaseTopNavBinding.bind, not by the
      // missingId block here.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.vp_view;
      ViewPager2 vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It runs only after all seven lookups
      // succeed, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-view error.
      return new ActivityObtainHelpBinding((ConstraintLayout) rootView, lineView, obtainHelpEd,
          obtainHelpSort, tabView, binding_topView, vpView, whiteView);
    }
    // Reached only through a break; converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
