/*
 * Binds the life_friend_like_item_view layout, a ConstraintLayout root holding seven required
 * views, among them a LinearLayout and a CircleImageView. Both inflate overloads lead into bind,
 * which looks the views up by id one after another. It hands them to the private constructor only
 * when none is missing. The fields are final, so a binding keeps pointing at the same views for
 * its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LifeFriendLikeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView contentNickName;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  private LifeFriendLikeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImg, @NonNull TextView contentNickName,
      @NonNull LinearLayout contentView, @NonNull TextView time, @NonNull TextView title,
      @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentImg = contentImg;
    this.contentNickName = contentNickName;
    this.contentView = contentView;
    this.time = time;
    this.title = title;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeFriendLikeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeFriendLikeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but not attached, so parent only shapes the root's
    // LayoutParams. A true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.life_friend_like_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeFriendLikeItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.content_nick_name;
      TextView contentNickName = ViewBindings.findChildViewById(rootView, id);
      if (contentNickName == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // For example, if content_img, content_nick_name and content_view are found but time is not,
      // id is R.id.time at the break, and title, user_img and user_name are never searched.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root must be a ConstraintLayout; this cast throws ClassCastException for any other
      // type.
      return new LifeFriendLikeItemViewBinding((ConstraintLayout) rootView, contentImg,
          contentNickName, contentView, time, title, userImg, userName);
    }
    // The saved id becomes a resource name such as "com.veldazo.longyou:id/time" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
