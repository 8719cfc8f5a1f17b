/*
 * Holds typed references to the recommend_lyh_item layout: a LinearLayoutCompat root with two
 * TextViews and a CircleImageView. inflate builds the tree and calls bind. bind looks up is_from,
 * user_img and user_name in that order and either returns a holder with all three or throws a
 * NullPointerException naming the first one not found.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecommendLyhItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView isFrom;

  /**
   * Typed as CircleImageView, so bind requires the user_img view to be that class or a subclass.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  private RecommendLyhItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView isFrom,
      @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.isFrom = isFrom;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLyhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLyhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added by hand, so a
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.recommend_lyh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLyhItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_from;
      TextView isFrom = ViewBindings.findChildViewById(rootView, id);
      if (isFrom == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Each lookup above has already passed, so every constructor argument is non-null; only the
      // root cast can still fail.
      return new RecommendLyhItemBinding((LinearLayoutCompat) rootView, isFrom, userImg, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
