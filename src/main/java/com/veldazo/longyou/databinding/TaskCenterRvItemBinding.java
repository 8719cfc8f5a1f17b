/*
 * Binds the task_center_rv_item layout: a ConstraintLayout root with a taskIntegralNum TextView,
 * an ImageView icon and two more TextViews for name and state. Both inflate overloads end in bind,
 * which resolves the four children in a fixed order. It constructs the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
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

public final class TaskCenterRvItemBinding implements ViewBinding {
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

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private TaskCenterRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskIntegralNum, @NonNull ImageView taskItemIcon,
      @NonNull TextView taskName, @NonNull TextView taskState) {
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
  public static TaskCenterRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCenterRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_center_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCenterRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups share this block, and their order only decides which id is reported. For
    // example, with task_item_icon and task_state both missing, only task_item_icon is named.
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException even
      // though all children were found.
      return new TaskCenterRvItemBinding((ConstraintLayout) rootView, taskIntegralNum, taskItemIcon,
          taskName, taskState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
