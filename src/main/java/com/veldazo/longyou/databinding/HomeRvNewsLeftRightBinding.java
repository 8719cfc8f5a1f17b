/*
 * Gives typed access to a ConstraintLayout row made of a RecyclerView and a title TextView. Both
 * inflate overloads end in bind, which looks up each child by id and is the only caller of the
 * private constructor. As a result, every instance holds non-null views in all three fields. A
 * layout lacking either child makes bind throw a NullPointerException naming that id, so no partly
 * filled binding is ever returned.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class HomeRvNewsLeftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leftRightRv;

  @NonNull
  public final TextView leftTitle;

  private HomeRvNewsLeftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leftRightRv, @NonNull TextView leftTitle) {
    this.rootView = rootView;
    this.leftRightRv = leftRightRv;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams built from its XML layout_
    // attributes. The three-argument form, given the container, keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies the LayoutParams type. Attaching is
    // done by the addView below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.home_rv_news_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsLeftRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.left_right_rv;
      RecyclerView leftRightRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRightRv == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      return new HomeRvNewsLeftRightBinding((ConstraintLayout) rootView, leftRightRv, leftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
