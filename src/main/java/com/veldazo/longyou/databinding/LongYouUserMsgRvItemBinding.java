/*
 * Binds long_you_user_msg_rv_item, a ConstraintLayout holding a CircleImageView and a TextView, to
 * typed fields. bind looks up long_you_msg_user_img and then long_you_msg_user_name under the
 * root, returning the binding when both exist and otherwise throwing with the name of the first
 * missing one; the inflate overloads create the tree and defer to bind.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LongYouUserMsgRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView longYouMsgUserImg;

  @NonNull
  public final TextView longYouMsgUserName;

  /**
   * Private so instances exist only after both views were found.
   */
  private LongYouUserMsgRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView longYouMsgUserImg, @NonNull TextView longYouMsgUserName) {
    this.rootView = rootView;
    this.longYouMsgUserImg = longYouMsgUserImg;
    this.longYouMsgUserName = longYouMsgUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongYouUserMsgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params from a container are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongYouUserMsgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching via addView after inflating keeps the returned view the root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.long_you_user_msg_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongYouUserMsgRvItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.long_you_msg_user_img;
      CircleImageView longYouMsgUserImg = ViewBindings.findChildViewById(rootView, id);
      if (longYouMsgUserImg == null) {
        break missingId;
      }

      // If the image was found but the name view was not, id now holds R.id.long_you_msg_user_name
      // and the thrown message names it.
      id = R.id.long_you_msg_user_name;
      TextView longYouMsgUserName = ViewBindings.findChildViewById(rootView, id);
      if (longYouMsgUserName == null) {
        break missingId;
      }

      return new LongYouUserMsgRvItemBinding((ConstraintLayout) rootView, longYouMsgUserImg,
          longYouMsgUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
