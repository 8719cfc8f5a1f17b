/*
 * Gives typed access to the two required children of the service_ed_rv_add_view layout, a
 * RecyclerView and a TextView, under a LinearLayout root. Both inflate methods pass the inflated
 * root to bind, which looks up all_service_rv and then title, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class ServiceEdRvAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allServiceRv;

  @NonNull
  public final TextView title;

  private ServiceEdRvAddViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allServiceRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.allServiceRv = allServiceRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceEdRvAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEdRvAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_ed_rv_add_view, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceEdRvAddViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.all_service_rv;
      RecyclerView allServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (allServiceRv == null) {
        break missingId;
      }

      // title is searched only after all_service_rv is found, so if both are absent the message
      // names all_service_rv.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes both searches and
      // then throws ClassCastException.
      return new ServiceEdRvAddViewBinding((LinearLayout) rootView, allServiceRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
