/*
 * Binds the activity_send_message layout to typed view fields, so callers avoid repeated id
 * lookups. inflate builds the view tree and hands its root to bind. bind finds each required child
 * by id, in alphabetical order of id name ending with top_view, and calls the private constructor
 * only once every one is present. A missing child stops the search and throws, so a returned
 * binding never holds a null view.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivitySendMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentMsgEd;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView selectImgRv;

  @NonNull
  public final TextView sendContentTip;

  /**
   * Stores the nested binding made from the top_view child rather than that view, so its own
   * fields are reached through this object.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  private ActivitySendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentMsgEd, @NonNull EditText phoneEd, @NonNull TextView phoneTip,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView selectImgRv,
      @NonNull TextView sendContentTip, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.contentMsgEd = contentMsgEd;
    this.phoneEd = phoneEd;
    this.phoneTip = phoneTip;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioGroup = radioGroup;
    this.selectImgRv = selectImgRv;
    this.sendContentTip = sendContentTip;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: a non-null parent only supplies the root's layout params, and
    // attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found; e.g. with
    // content_msg_ed present but phone_ed absent, the second check breaks and the message names
    // phone_ed.
    missingId: {
      id = R.id.content_msg_ed;
      EditText contentMsgEd = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgEd == null) {
        break missingId;
      }

      id = R.id.phone_ed;
      EditText phoneEd = ViewBindings.findChildViewById(rootView, id);
      if (phoneEd == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      TextView phoneTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.radio_btn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radio_btn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // Arguments are positional and some share a type, such as the two EditTexts or the two
      // RadioButtons, so swapping them still compiles but crosses the fields.
      return new ActivitySendMessageBinding((LinearLayout) rootView, contentMsgEd, phoneEd,
          phoneTip, radioBtn1, radioBtn2, radioGroup, selectImgRv, sendContentTip, binding_topView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
