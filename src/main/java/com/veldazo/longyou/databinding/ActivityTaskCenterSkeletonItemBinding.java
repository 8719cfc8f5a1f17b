/*
 * Binds the activity_task_center_skeleton_item layout: a ConstraintLayout root with an ImageView
 * and three TextViews as children. inflate creates the tree and calls bind, which finds the four
 * children by id and throws an exception naming the first one it cannot find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ActivityTaskCenterSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskIntegralNum;

  @NonNull
  public final ImageView taskItemIcon;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskState;

  private ActivityTaskCenterSkeletonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskIntegralNum, @NonNull ImageView taskItemIcon, @NonNull TextView taskName,
      @NonNull TextView taskState) {
    this.rootView = rootView;
    this.taskIntegralNum = taskIntegralNum;
    this.taskItemIcon = taskItemIcon;
    this.taskName = taskName;
    this.taskState = taskState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is created unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_center_skeleton_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterSkeletonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from task_integral_num to task_state: if task_item_icon and task_state are both
    // absent, id ends as R.id.task_item_icon and only that view is named.
    missingId: {
      id = R.id.task_integral_num;
      TextView taskIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (taskIntegralNum == null) {
        break missingId;
      }

      id = R.id.task_item_icon;
      ImageView taskItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskItemIcon == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_state;
      TextView taskState = ViewBindings.findChildViewById(rootView, id);
      if (taskState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new ActivityTaskCenterSkeletonItemBinding((ConstraintLayout) rootView, taskIntegralNum,
          taskItemIcon, taskName, taskState);
    }
    // Reached only by a break, so id is the missing view's id, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
