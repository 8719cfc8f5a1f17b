/*
 * Binds the activity_friend_send_msg layout. inflate creates the tree and hands it to bind, which
 * looks up the image list, tip text, edit field and top_view header in that order and wraps the
 * header in a BaseTopNavBinding. It either returns a binding whose fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

/**
 * Fields are final and set once in the private constructor; the LinearLayout root is available
 * only through getRoot.
 */
public final class ActivityFriendSendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectImgRv;

  @NonNull
  public final TextView sendContentTip;

  @NonNull
  public final EditText sendMsgEd;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityFriendSendMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectImgRv, @NonNull TextView sendContentTip,
      @NonNull EditText sendMsgEd, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.selectImgRv = selectImgRv;
    this.sendContentTip = sendContentTip;
    this.sendMsgEd = sendMsgEd;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that LayoutParams are built for the root; attaching, if requested,
    // is done by the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups fixes which id is reported: if both send_content_tip and top_view are
   * absent, the message names send_content_tip, because its check breaks out first.
   */
  @NonNull
  public static ActivityFriendSendMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.select_img_rv;
      RecyclerView selectImgRv = ViewBindings.findChildViewById(rootView, id);
      if (selectImgRv == null) {
        break missingId;
      }

      id = R.id.send_content_tip;
      TextView sendContentTip = ViewBindings.findChildViewById(rootView, id);
      if (sendContentTip == null) {
        break missingId;
      }

      id = R.id.send_msg_ed;
      EditText sendMsgEd = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgEd == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityFriendSendMsgBinding((LinearLayout) rootView, selectImgRv, sendContentTip,
          sendMsgEd, binding_topView);
    }
    // id still holds the lookup that returned null, turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
