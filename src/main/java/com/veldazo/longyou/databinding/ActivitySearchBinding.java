/*
 * Binds the activity_search layout to thirteen typed fields: three RecyclerViews, a
 * SmartRefreshLayout, a PageLoadingView, four LinearLayouts, two TextViews, an ImageView and an
 * included top view held as a nested FmTopViewBinding. inflate builds the layout detached,
 * attaches it to parent only when asked, and passes its root to bind. bind resolves the ids one by
 * one in a fixed order, wraps the top view last, and builds an instance only when all of them are
 * found. If any is missing, it stops at that id and throws NullPointerException with its resource
 * name.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the top element of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RecyclerView hotSearchRv;

  @NonNull
  public final LinearLayout hotView;

  /**
   * Typed as the app's PageLoadingView, so the loading_view element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView mySearchRv;

  @NonNull
  public final LinearLayout mySearchTipView;

  @NonNull
  public final LinearLayout notData;

  @NonNull
  public final TextView overBtn;

  /**
   * A SmartRefreshLayout from the scwang library, looked up like any other view.
   */
  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final RecyclerView specifySearchRv;

  /**
   * This top bar uses FmTopViewBinding, not the BaseTopNavBinding used by some other screens, so
   * the included layout must match that binding's ids.
   */
  @NonNull
  public final FmTopViewBinding topView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView clearBtn,
      @NonNull LinearLayout contentView, @NonNull ImageView deleteBtn,
      @NonNull RecyclerView hotSearchRv, @NonNull LinearLayout hotView,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView mySearchRv,
      @NonNull LinearLayout mySearchTipView, @NonNull LinearLayout notData,
      @NonNull TextView overBtn, @NonNull SmartRefreshLayout refreshData,
      @NonNull RecyclerView specifySearchRv, @NonNull FmTopViewBinding topView) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.contentView = contentView;
    this.deleteBtn = deleteBtn;
    this.hotSearchRv = hotSearchRv;
    this.hotView = hotView;
    this.loadingView = loadingView;
    this.mySearchRv = mySearchRv;
    this.mySearchTipView = mySearchTipView;
    this.notData = notData;
    this.overBtn = overBtn;
    this.refreshData = refreshData;
    this.specifySearchRv = specifySearchRv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets parent for layout params but attachToParent false, so it returns this
    // layout's root; the flag passed in is applied by addView instead, and parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Thirteen lookups share this block; any null breaks out, so the constructor never sees a
    // missing view.
    missingId: {
      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.hot_search_rv;
      RecyclerView hotSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRv == null) {
        break missingId;
      }

      id = R.id.hot_view;
      LinearLayout hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      // Lookups continue past here only if the five earlier ids were found.
      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.my_search_rv;
      RecyclerView mySearchRv = ViewBindings.findChildViewById(rootView, id);
      if (mySearchRv == null) {
        break missingId;
      }

      id = R.id.my_search_tip_view;
      LinearLayout mySearchTipView = ViewBindings.findChildViewById(rootView, id);
      if (mySearchTipView == null) {
        break missingId;
      }

      // If clear_btn through my_search_tip_view are all found but not_data is missing, the block
      // breaks here with id at not_data, and over_btn and the later ids are never looked up.
      id = R.id.not_data;
      LinearLayout notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.over_btn;
      TextView overBtn = ViewBindings.findChildViewById(rootView, id);
      if (overBtn == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.specify_search_rv;
      RecyclerView specifySearchRv = ViewBindings.findChildViewById(rootView, id);
      if (specifySearchRv == null) {
        break missingId;
      }

      // top_view comes last, so FmTopViewBinding.bind runs only after the other twelve views are
      // found.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested binding is stored in place of the raw view, so callers reach the top view's
      // children through binding_topView.
      FmTopViewBinding binding_topView = FmTopViewBinding.bind(topView);

      return new ActivitySearchBinding((LinearLayout) rootView, clearBtn, contentView, deleteBtn,
          hotSearchRv, hotView, loadingView, mySearchRv, mySearchTipView, notData, overBtn,
          refreshData, specifySearchRv, binding_topView);
    }
    // Turns the failed id into its resource name, so the message names the view that is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
