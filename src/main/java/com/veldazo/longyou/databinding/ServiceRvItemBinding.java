/*
 * Binds one service_rv_item view: two ImageViews and a TextView under a ConstraintLayout root.
 * bind looks up add_remove_icon, img and title in that order and throws a NullPointerException
 * naming the first one missing. The root itself is exposed a second time as edServiceAllView.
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

public final class ServiceRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addRemoveIcon;

  /**
   * The same object that getRoot returns, because bind takes it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout edServiceAllView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ServiceRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addRemoveIcon, @NonNull ConstraintLayout edServiceAllView,
      @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.addRemoveIcon = addRemoveIcon;
    this.edServiceAllView = edServiceAllView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the root layout parameters even though it is inflated unattached;
   * attachToParent true adds it with addView and so also needs a non-null parent.
   */
  @NonNull
  public static ServiceRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_remove_icon;
      ImageView addRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveIcon == null) {
        break missingId;
      }

      // No lookup happens for edServiceAllView, so it can never be reported missing; a root that
      // is not a ConstraintLayout fails here with ClassCastException after add_remove_icon is
      // found and before img and title are searched.
      ConstraintLayout edServiceAllView = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ServiceRvItemBinding((ConstraintLayout) rootView, addRemoveIcon, edServiceAllView,
          img, title);
    }
    // Runs only after a break, when id still holds the id of the failed lookup, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
