/*
 * Binds the service_fm layout: a Banner, two RecyclerViews and an included section whose own
 * binding is built by FmTopViewBinding. The inflate methods produce the root and hand it to bind,
 * which searches the four ids in order. bind stops at the first missing id and throws a
 * NullPointerException with its resource name; otherwise it returns a binding holding the three
 * views and the nested binding.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.youth.banner.Banner;

public final class ServiceFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner serviceBanner;

  @NonNull
  public final RecyclerView serviceRvBottom;

  @NonNull
  public final RecyclerView serviceRvTop;

  /**
   * Holds a binding, not a view, for the section at top_view, so that section's children are
   * reached through this field's own members.
   */
  @NonNull
  public final FmTopViewBinding topView;

  private ServiceFmBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner serviceBanner,
      @NonNull RecyclerView serviceRvBottom, @NonNull RecyclerView serviceRvTop,
      @NonNull FmTopViewBinding topView) {
    this.rootView = rootView;
    this.serviceBanner = serviceBanner;
    this.serviceRvBottom = serviceRvBottom;
    this.serviceRvTop = serviceRvTop;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to LayoutInflater, so root is the layout's own top view, which
    // bind then casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.service_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.service_banner;
      Banner serviceBanner = ViewBindings.findChildViewById(rootView, id);
      if (serviceBanner == null) {
        break missingId;
      }

      id = R.id.service_rv_bottom;
      RecyclerView serviceRvBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceRvBottom == null) {
        break missingId;
      }

      id = R.id.service_rv_top;
      RecyclerView serviceRvTop = ViewBindings.findChildViewById(rootView, id);
      if (serviceRvTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested binding built next.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The found view is handed to FmTopViewBinding.bind, and the result, not the view itself, is
      // what the topView field stores.
      FmTopViewBinding binding_topView = FmTopViewBinding.bind(topView);

      return new ServiceFmBinding((LinearLayoutCompat) rootView, serviceBanner, serviceRvBottom,
          serviceRvTop, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
