/*
 * Gives typed access to the views of the activity_authentication layout, including an included top
 * bar wrapped in its own BaseTopNavBinding. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind finds each child by ID and constructs the binding only when all
 * six are present. The private constructor makes bind the only path to an instance.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final TextView loginClickTv;

  @NonNull
  public final EditText name;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText idCard, @NonNull CheckBox loginCheckBox, @NonNull TextView loginClickTv,
      @NonNull EditText name, @NonNull MaterialButton okBtn, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.loginCheckBox = loginCheckBox;
    this.loginClickTv = loginClickTv;
    this.name = name;
    this.okBtn = okBtn;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive layout parameters for the root, and the addView
    // call below does the attaching. So attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, with
    // id_card and login_check_box found but login_click_tv absent, the message names
    // login_click_tv.
    missingId: {
      id = R.id.id_card;
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.login_check_box;
      CheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.login_click_tv;
      TextView loginClickTv = ViewBindings.findChildViewById(rootView, id);
      if (loginClickTv == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The root is cast only after every child is found. A root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, idCard, loginCheckBox,
          loginClickTv, name, okBtn, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
