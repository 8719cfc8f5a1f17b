/*
 * Gives typed access to a ConstraintLayout-rooted list item holding two images and two text
 * labels. The two inflate overloads only differ in whether a parent is supplied; both hand the
 * inflated view to bind. bind resolves the four children in a fixed order and either returns a
 * complete instance or throws for the first one it could not find.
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

public final class ManageRvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView manageImg;

  @NonNull
  public final ImageView manageRvPlayIcon;

  @NonNull
  public final TextView manageRvUserNick;

  @NonNull
  public final TextView manageTitle;

  private ManageRvItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView manageImg, @NonNull ImageView manageRvPlayIcon,
      @NonNull TextView manageRvUserNick, @NonNull TextView manageTitle) {
    this.rootView = rootView;
    this.manageImg = manageImg;
    this.manageRvPlayIcon = manageRvPlayIcon;
    this.manageRvUserNick = manageRvUserNick;
    this.manageTitle = manageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere, such as a RecyclerView holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageRvItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run manage_img, manage_rv_play_icon, manage_rv_user_nick, manage_title. If two are
    // missing, only the earlier one is reported, because the break happens before id moves on.
    missingId: {
      id = R.id.manage_img;
      ImageView manageImg = ViewBindings.findChildViewById(rootView, id);
      if (manageImg == null) {
        break missingId;
      }

      id = R.id.manage_rv_play_icon;
      ImageView manageRvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageRvPlayIcon == null) {
        break missingId;
      }

      id = R.id.manage_rv_user_nick;
      TextView manageRvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (manageRvUserNick == null) {
        break missingId;
      }

      id = R.id.manage_title;
      TextView manageTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout; the children were already found by then.
      return new ManageRvItemLayoutBinding((ConstraintLayout) rootView, manageImg,
          manageRvPlayIcon, manageRvUserNick, manageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers can rely on every field being
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
