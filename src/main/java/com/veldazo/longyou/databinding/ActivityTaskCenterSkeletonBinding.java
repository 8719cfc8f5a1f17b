/*
 * Binds the activity_task_center_skeleton layout, a ConstraintLayout root whose children match
 * those of ActivityTaskCenterBinding except that it has no qian_dao_rv list and no thisView alias
 * for the root. inflate creates the view tree and passes the root to bind. bind resolves ten
 * children and the top_view bar in a fixed order and throws at the first one it cannot find. The
 * top_view bar is exposed as a nested BaseTopNavBinding.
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

public final class ActivityTaskCenterSkeletonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it has no second public alias in this binding.
   */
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

  /**
   * The only RecyclerView in this layout; unlike the task center binding there is no qianDaoRv
   * field.
   */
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
   * Nested binding for the top_view child rather than the View itself.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityTaskCenterSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayAddNum, @NonNull TextView dayNum, @NonNull TextView integralNum,
      @NonNull TextView qianDaoBtn, @NonNull RecyclerView taskGetIntegralRv,
      @NonNull TextView taskGetIntegralTip, @NonNull ConstraintLayout taskMiddleLayout,
      @NonNull ImageView taskTopBj, @NonNull CircleImageView taskUserImg,
      @NonNull TextView taskUserName, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.dayAddNum = dayAddNum;
    this.dayNum = dayNum;
    this.integralNum = integralNum;
    this.qianDaoBtn = qianDaoBtn;
    this.taskGetIntegralRv = taskGetIntegralRv;
    this.taskGetIntegralTip = taskGetIntegralTip;
    this.taskMiddleLayout = taskMiddleLayout;
    this.taskTopBj = taskTopBj;
    this.taskUserImg = taskUserImg;
    this.taskUserName = taskUserName;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is left unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; the inflater returns the layout root
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_task_center_skeleton, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order fixes which id is reported: with day_num and top_view both absent, the block is
    // left at day_num and id holds R.id.day_num.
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

      id = R.id.top_view;
      // Found as a plain View so it can be wrapped by BaseTopNavBinding.bind on the next line.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The root must be a ConstraintLayout or this cast throws; all eleven lookups have passed by
      // now.
      return new ActivityTaskCenterSkeletonBinding((ConstraintLayout) rootView, dayAddNum, dayNum,
          integralNum, qianDaoBtn, taskGetIntegralRv, taskGetIntegralTip, taskMiddleLayout,
          taskTopBj, taskUserImg, taskUserName, binding_topView);
    }
    // Only reached through a break, so id names the first missing view, and the message uses its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
