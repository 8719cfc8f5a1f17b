/*
 * Gives typed access to the activity_comment layout: an EditText, a TextView, a TabLayout, a
 * ViewPager2 and an included top bar held as a nested BaseTopNavBinding. The inflate overloads
 * build the tree and pass the root to bind. bind looks up all five children by ID and calls the
 * private constructor once they are all present. getRoot exposes the root ConstraintLayout.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentEd;

  @NonNull
  public final TextView commentSort;

  @NonNull
  public final TabLayout commentTab;

  @NonNull
  public final ViewPager2 commentVp;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText commentEd,
      @NonNull TextView commentSort, @NonNull TabLayout commentTab, @NonNull ViewPager2 commentVp,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.commentEd = commentEd;
    this.commentSort = commentSort;
    this.commentTab = commentTab;
    this.commentVp = commentVp;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Lookups run comment_ed, comment_sort, comment_tab, comment_vp, top_view. With the first four
    // found and top_view absent, id is R.id.top_view at the break.
    missingId: {
      id = R.id.comment_ed;
      EditText commentEd = ViewBindings.findChildViewById(rootView, id);
      if (commentEd == null) {
        break missingId;
      }

      id = R.id.comment_sort;
      TextView commentSort = ViewBindings.findChildViewById(rootView, id);
      if (commentSort == null) {
        break missingId;
      }

      id = R.id.comment_tab;
      TabLayout commentTab = ViewBindings.findChildViewById(rootView, id);
      if (commentTab == null) {
        break missingId;
      }

      id = R.id.comment_vp;
      ViewPager2 commentVp = ViewBindings.findChildViewById(rootView, id);
      if (commentVp == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The ConstraintLayout cast comes after all lookups, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityCommentBinding((ConstraintLayout) rootView, commentEd, commentSort,
          commentTab, commentVp, binding_topView);
    }
    // The numeric ID is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
