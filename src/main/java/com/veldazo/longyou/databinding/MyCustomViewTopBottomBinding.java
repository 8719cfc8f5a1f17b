/*
 * Binds the views of the my_custom_view_top_bottom layout, whose root must be a ConstraintLayout.
 * inflate builds the layout and passes its root to bind. bind finds the two text views, the image
 * and the CircleBadgeView by id and stops at the first one that is absent, reporting its resource
 * name. Otherwise it returns a holder whose fields all reference live views inside that root.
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
import com.veldazo.longyou.view_utils.CircleBadgeView;

public final class MyCustomViewTopBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myPageCustomBottomText;

  @NonNull
  public final ImageView myPageCustomImg;

  @NonNull
  public final TextView myPageCustomTopText;

  /**
   * The field is declared as the app's CircleBadgeView, so the view under right_top_dot_num must
   * be that class. A different class fails with ClassCastException inside bind, not with the
   * missing-view error.
   */
  @NonNull
  public final CircleBadgeView rightTopDotNum;

  private MyCustomViewTopBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myPageCustomBottomText, @NonNull ImageView myPageCustomImg,
      @NonNull TextView myPageCustomTopText, @NonNull CircleBadgeView rightTopDotNum) {
    this.rootView = rootView;
    this.myPageCustomBottomText = myPageCustomBottomText;
    this.myPageCustomImg = myPageCustomImg;
    this.myPageCustomTopText = myPageCustomTopText;
    this.rightTopDotNum = rightTopDotNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomViewTopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomViewTopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the layout root. When a parent
    // is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.my_custom_view_top_bottom, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomViewTopBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // break missingId jumps straight to the error path while id still holds the lookup that
    // failed. For example, if my_page_custom_img is absent, the message names that id, and the
    // my_page_custom_top_text and right_top_dot_num lookups never run.
    missingId: {
      id = R.id.my_page_custom_bottom_text;
      TextView myPageCustomBottomText = ViewBindings.findChildViewById(rootView, id);
      if (myPageCustomBottomText == null) {
        break missingId;
      }

      id = R.id.my_page_custom_img;
      ImageView myPageCustomImg = ViewBindings.findChildViewById(rootView, id);
      if (myPageCustomImg == null) {
        break missingId;
      }

      id = R.id.my_page_custom_top_text;
      TextView myPageCustomTopText = ViewBindings.findChildViewById(rootView, id);
      if (myPageCustomTopText == null) {
        break missingId;
      }

      id = R.id.right_top_dot_num;
      CircleBadgeView rightTopDotNum = ViewBindings.findChildViewById(rootView, id);
      if (rightTopDotNum == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root class would be.
      return new MyCustomViewTopBottomBinding((ConstraintLayout) rootView,
          myPageCustomBottomText, myPageCustomImg, myPageCustomTopText, rightTopDotNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
