/*
 * Binds the activity_service_app_ed layout to typed fields. inflate turns the layout into a view
 * tree and passes its root to bind. bind looks up seven children by id in alphabetical order and
 * builds the binding only when all are found, wrapping top_view in a BaseTopNavBinding. A missing
 * child ends the lookup with an exception naming its id, so every view field of a returned object
 * is set.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityServiceAppEdBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to it; the my_service_view child has
   * the same type but is a separate view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout allView;

  /**
   * A PageLoadingView from the app's view_utils package, held like any other child; this class
   * sets nothing on it.
   */
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView myServiceRv;

  @NonNull
  public final LinearLayoutCompat myServiceView;

  @NonNull
  public final TextView myTipStr;

  @NonNull
  public final TextView notServiceTv;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityServiceAppEdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout allView, @NonNull PageLoadingView loadingView,
      @NonNull RecyclerView myServiceRv, @NonNull LinearLayoutCompat myServiceView,
      @NonNull TextView myTipStr, @NonNull TextView notServiceTv,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.allView = allView;
    this.loadingView = loadingView;
    this.myServiceRv = myServiceRv;
    this.myServiceView = myServiceView;
    this.myTipStr = myTipStr;
    this.notServiceTv = notServiceTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAppEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAppEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching is left to the
    // explicit addView, which runs before bind and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_app_ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAppEdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_view;
      // findChildViewById's result is cast to the declared type at this assignment, so a view with
      // this id but of another class throws ClassCastException instead of reaching the missing-id
      // path.
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.my_service_rv;
      RecyclerView myServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (myServiceRv == null) {
        break missingId;
      }

      id = R.id.my_service_view;
      LinearLayoutCompat myServiceView = ViewBindings.findChildViewById(rootView, id);
      if (myServiceView == null) {
        break missingId;
      }

      id = R.id.my_tip_str;
      TextView myTipStr = ViewBindings.findChildViewById(rootView, id);
      if (myTipStr == null) {
        break missingId;
      }

      id = R.id.not_service_tv;
      TextView notServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (notServiceTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // myTipStr and notServiceTv are both TextViews passed by position, so their order here must
      // match the constructor's parameter order.
      return new ActivityServiceAppEdBinding((LinearLayoutCompat) rootView, allView, loadingView,
          myServiceRv, myServiceView, myTipStr, notServiceTv, binding_topView);
    }
    // Only a break reaches this; id then holds the last id tried, e.g. my_tip_str if the first
    // four lookups succeeded and the fifth found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
