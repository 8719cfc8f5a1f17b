/*
 * Provides final, typed references to the seven child views of the activity_user_card_msg layout,
 * plus its ConstraintLayout root. The inflate overloads build the tree from that layout and call
 * bind. bind finds each child by id and wraps the included top navigation as a BaseTopNavBinding.
 * It constructs the binding only after all seven are found; otherwise it throws, naming the first
 * absent id.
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

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityUserCardMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView cardTip;

  /**
   * Held as a plain View, so a view of any class at id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTip;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView tip;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityUserCardMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNum, @NonNull TextView cardTip, @NonNull View line,
      @NonNull TextView nameTip, @NonNull MaterialButton okBtn, @NonNull TextView tip,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardTip = cardTip;
    this.line = line;
    this.nameTip = nameTip;
    this.okBtn = okBtn;
    this.tip = tip;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_card_msg, parent, false);
    // Attached by hand after inflation so the inflater never returns the parent in place of the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCardMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error. A layout lacking both card_tip and tip reports card_tip,
      // since it is checked first.
      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_tip;
      TextView cardTip = ViewBindings.findChildViewById(rootView, id);
      if (cardTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tip;
      TextView nameTip = ViewBindings.findChildViewById(rootView, id);
      if (nameTip == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The include's root is resolved here before the nested views; BaseTopNavBinding.bind
      // handles those.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityUserCardMsgBinding((ConstraintLayout) rootView, cardNum, cardTip, line,
          nameTip, okBtn, tip, binding_topView);
    }
    // Resolves the id of the failed lookup to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
