/*
 * Binds the activity_task_center layout: a ConstraintLayout root with twelve views looked up below
 * it, plus the root itself exposed again as thisView. inflate creates the tree and passes its root
 * to bind. bind resolves each child by id in a fixed order and stops with an exception at the
 * first one that is missing. The top_view child is wrapped in a nested BaseTopNavBinding. After
 * construction the instance only holds final references to these views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayAddNum;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final TextView qianDaoBtn;

  @NonNull
  public final RecyclerView qianDaoRv;

  @NonNull
  public final RecyclerView taskGetIntegralRv;

  @NonNull
  public final TextView taskGetIntegralTip;

  @NonNull
  public final ConstraintLayout taskMiddleLayout;

  @NonNull
  public final ImageView taskTopBj;

  @NonNull
  public final CircleImageView taskUserImg;

  @NonNull
  public final TextView taskUserName;

  /**
   * Same object as rootView and as getRoot(), exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout thisView;

  /**
   * Nested binding built from the top_view child; its views are reached through it.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayAddNum, @NonNull TextView dayNum, @NonNull TextView integralNum,
      @NonNull TextView qianDaoBtn, @NonNull RecyclerView qianDaoRv,
      @NonNull RecyclerView taskGetIntegralRv, @NonNull TextView taskGetIntegralTip,
      @NonNull ConstraintLayout taskMiddleLayout, @NonNull ImageView taskTopBj,
      @NonNull CircleImageView taskUserImg, @NonNull TextView taskUserName,
      @NonNull ConstraintLayout thisView, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.dayAddNum = dayAddNum;
    this.dayNum = dayNum;
    this.integralNum = integralNum;
    this.qianDaoBtn = qianDaoBtn;
    this.qianDaoRv = qianDaoRv;
    this.taskGetIntegralRv = taskGetIntegralRv;
    this.taskGetIntegralTip = taskGetIntegralTip;
    this.taskMiddleLayout = taskMiddleLayout;
    this.taskTopBj = taskTopBj;
    this.taskUserImg = taskUserImg;
    this.taskUserName = taskUserName;
    this.thisView = thisView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first missing view in this order decides the message: with qian_dao_rv and
    // task_user_name both absent, the block is left at qian_dao_rv and id keeps R.id.qian_dao_rv.
    missingId: {
      id = R.id.day_add_num;
      TextView dayAddNum = ViewBindings.findChildViewById(rootView, id);
      if (dayAddNum == null) {
        break missingId;
      }

      id = R.id.day_num;
      TextView dayNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNum == null) {
        break missingId;
      }

      id = R.id.integral_num;
      TextView integralNum = ViewBindings.findChildViewById(rootView, id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.qian_dao_btn;
      TextView qianDaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoBtn == null) {
        break missingId;
      }

      id = R.id.qian_dao_rv;
      RecyclerView qianDaoRv = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoRv == null) {
        break missingId;
      }

      id = R.id.task_get_integral_rv;
      RecyclerView taskGetIntegralRv = ViewBindings.findChildViewById(rootView, id);
      if (taskGetIntegralRv == null) {
        break missingId;
      }

      id = R.id.task_get_integral_tip;
      TextView taskGetIntegralTip = ViewBindings.findChildViewById(rootView, id);
      if (taskGetIntegralTip == null) {
        break missingId;
      }

      id = R.id.task_middle_layout;
      ConstraintLayout taskMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskMiddleLayout == null) {
        break missingId;
      }

      id = R.id.task_top_bj;
      ImageView taskTopBj = ViewBindings.findChildViewById(rootView, id);
      if (taskTopBj == null) {
        break missingId;
      }

      id = R.id.task_user_img;
      CircleImageView taskUserImg = ViewBindings.findChildViewById(rootView, id);
      if (taskUserImg == null) {
        break missingId;
      }

      id = R.id.task_user_name;
      TextView taskUserName = ViewBindings.findChildViewById(rootView, id);
      if (taskUserName == null) {
        break missingId;
      }

      // thisView needs no lookup because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before top_view is checked.
      ConstraintLayout thisView = (ConstraintLayout) rootView;

      id = R.id.top_view;
      // Found as a plain View and turned into the nested binding just below.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // All twelve lookups have succeeded here, and rootView and thisView both refer to the same
      // object.
      return new ActivityTaskCenterBinding((ConstraintLayout) rootView, dayAddNum, dayNum,
          integralNum, qianDaoBtn, qianDaoRv, taskGetIntegralRv, taskGetIntegralTip,
          taskMiddleLayout, taskTopBj, taskUserImg, taskUserName, thisView, binding_topView);
    }
    // Reached only through a break, so id holds the first absent view; the message carries its
    // full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
