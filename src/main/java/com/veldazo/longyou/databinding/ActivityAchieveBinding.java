/*
 * Gives typed access to the activity_achieve layout: a ConstraintLayout root holding a TextView, a
 * RecyclerView, an ImageView and an included top bar. Both inflate overloads end in bind. bind
 * resolves the four children in the order achieve_num_tip, achieve_rv, bj_img, top_view and throws
 * on the first one absent. The top_view include is wrapped in its own BaseTopNavBinding before the
 * outer holder is constructed.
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

public final class ActivityAchieveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achieveNumTip;

  @NonNull
  public final RecyclerView achieveRv;

  @NonNull
  public final ImageView bjImg;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityAchieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achieveNumTip, @NonNull RecyclerView achieveRv, @NonNull ImageView bjImg,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.achieveNumTip = achieveNumTip;
    this.achieveRv = achieveRv;
    this.bjImg = bjImg;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout params. A true attachToParent then adds
    // the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_achieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was being searched for.
    missingId: {
      id = R.id.achieve_num_tip;
      TextView achieveNumTip = ViewBindings.findChildViewById(rootView, id);
      if (achieveNumTip == null) {
        break missingId;
      }

      id = R.id.achieve_rv;
      RecyclerView achieveRv = ViewBindings.findChildViewById(rootView, id);
      if (achieveRv == null) {
        break missingId;
      }

      id = R.id.bj_img;
      ImageView bjImg = ViewBindings.findChildViewById(rootView, id);
      if (bjImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The include is found as a plain View and only then bound. A missing top_view is therefore
      // reported by id here, while anything inside the include is left to BaseTopNavBinding.bind.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The root is cast to ConstraintLayout only at this point, after every lookup has succeeded.
      return new ActivityAchieveBinding((ConstraintLayout) rootView, achieveNumTip, achieveRv,
          bjImg, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
