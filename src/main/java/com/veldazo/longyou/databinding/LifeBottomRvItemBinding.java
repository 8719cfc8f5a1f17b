/*
 * Binds the life_bottom_rv_item layout, whose ConstraintLayout root holds five TextViews, an
 * ImageView and a CircleImageView, and exposes them through final fields. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds the seven views by id in
 * declaration order. It either returns a binding with all seven set or throws, naming only the
 * first view it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LifeBottomRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lifeCorporationName;

  @NonNull
  public final ImageView lifeMessageIcon;

  @NonNull
  public final TextView lifeRvPrice;

  @NonNull
  public final TextView lifeRvTitle;

  @NonNull
  public final CircleImageView lifeUserHeadImg;

  @NonNull
  public final TextView lifeUserName;

  @NonNull
  public final TextView tagTv;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private LifeBottomRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lifeCorporationName, @NonNull ImageView lifeMessageIcon,
      @NonNull TextView lifeRvPrice, @NonNull TextView lifeRvTitle,
      @NonNull CircleImageView lifeUserHeadImg, @NonNull TextView lifeUserName,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.lifeCorporationName = lifeCorporationName;
    this.lifeMessageIcon = lifeMessageIcon;
    this.lifeRvPrice = lifeRvPrice;
    this.lifeRvTitle = lifeRvTitle;
    this.lifeUserHeadImg = lifeUserHeadImg;
    this.lifeUserName = lifeUserName;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeBottomRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeBottomRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes can become
    // LayoutParams of the parent's type. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.life_bottom_rv_item, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeBottomRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with tag_tv missing and the other six views present, all six lookups succeed,
    // id is R.id.tag_tv when the break runs, and control falls to the lines after the block.
    missingId: {
      id = R.id.life_corporation_name;
      TextView lifeCorporationName = ViewBindings.findChildViewById(rootView, id);
      if (lifeCorporationName == null) {
        break missingId;
      }

      id = R.id.life_message_icon;
      ImageView lifeMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (lifeMessageIcon == null) {
        break missingId;
      }

      id = R.id.life_rv_price;
      TextView lifeRvPrice = ViewBindings.findChildViewById(rootView, id);
      if (lifeRvPrice == null) {
        break missingId;
      }

      id = R.id.life_rv_title;
      TextView lifeRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeRvTitle == null) {
        break missingId;
      }

      id = R.id.life_user_head_img;
      CircleImageView lifeUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (lifeUserHeadImg == null) {
        break missingId;
      }

      id = R.id.life_user_name;
      TextView lifeUserName = ViewBindings.findChildViewById(rootView, id);
      if (lifeUserName == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found, so a wrong root type surfaces as
      // a ClassCastException rather than as a missing-view message.
      return new LifeBottomRvItemBinding((ConstraintLayout) rootView, lifeCorporationName,
          lifeMessageIcon, lifeRvPrice, lifeRvTitle, lifeUserHeadImg, lifeUserName, tagTv);
    }
    // id still holds the first missing view's id, turned into a name such as
    // "com.veldazo.longyou:id/tag_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding at all rather than one with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
