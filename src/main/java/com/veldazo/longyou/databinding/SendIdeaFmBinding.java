/*
 * Wraps one inflated send_idea_fm layout and exposes twenty-four of its child views as typed final
 * fields, with the root reached through getRoot. Both inflate methods build the view tree and then
 * pass it to bind, the same method callers use for a tree inflated elsewhere. bind finds every
 * required child by resource id in a fixed order and creates the binding only if all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id. The private
 * constructor sets the fields once, so each binding stays tied to the one view tree it was built
 * from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.ServiceSetView;

public final class SendIdeaFmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * LinearLayoutCompat, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText contentEd;

  @NonNull
  public final TextView contentNumTip;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView edTip1;

  @NonNull
  public final TextView edTip2;

  @NonNull
  public final TextView edTip3;

  @NonNull
  public final LinearLayout helpsView;

  @NonNull
  public final EditText idCodeEd;

  @NonNull
  public final EditText ideaEd;

  @NonNull
  public final MaterialButton ideaSubmitBtn;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView radioTipStr;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Typed as the app's own ServiceSetView, so the view found at select_btn must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ServiceSetView selectBtn;

  @NonNull
  public final RecyclerView selectImgRv;

  @NonNull
  public final LinearLayoutCompat selectImgView;

  @NonNull
  public final EditText titleEd;

  @NonNull
  public final EditText userNickNameEd;

  @NonNull
  public final TextView userNickTipStr;

  /**
   * Called only from bind after every lookup has returned a view, so no argument is null here.
   */
  private SendIdeaFmBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText contentEd,
      @NonNull TextView contentNumTip, @NonNull NestedScrollView contentScroll,
      @NonNull TextView edTip1, @NonNull TextView edTip2, @NonNull TextView edTip3,
      @NonNull LinearLayout helpsView, @NonNull EditText idCodeEd, @NonNull EditText ideaEd,
      @NonNull MaterialButton ideaSubmitBtn, @NonNull EditText nameEd, @NonNull EditText phoneEd,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2,
      @NonNull RadioButton radioBtn3, @NonNull RadioGroup radioGroup,
      @NonNull TextView radioTipStr, @NonNull NestedScrollView scrollLayout,
      @NonNull ServiceSetView selectBtn, @NonNull RecyclerView selectImgRv,
      @NonNull LinearLayoutCompat selectImgView, @NonNull EditText titleEd,
      @NonNull EditText userNickNameEd, @NonNull TextView userNickTipStr) {
    this.rootView = rootView;
    this.contentEd = contentEd;
    this.contentNumTip = contentNumTip;
    this.contentScroll = contentScroll;
    this.edTip1 = edTip1;
    this.edTip2 = edTip2;
    this.edTip3 = edTip3;
    this.helpsView = helpsView;
    this.idCodeEd = idCodeEd;
    this.ideaEd = ideaEd;
    this.ideaSubmitBtn = ideaSubmitBtn;
    this.nameEd = nameEd;
    this.phoneEd = phoneEd;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.radioTipStr = radioTipStr;
    this.scrollLayout = scrollLayout;
    this.selectBtn = selectBtn;
    this.selectImgRv = selectImgRv;
    this.selectImgView = selectImgView;
    this.titleEd = titleEd;
    this.userNickNameEd = userNickNameEd;
    this.userNickTipStr = userNickTipStr;
  }

  /**
   * Returns the same root object bind was given, typed as LinearLayoutCompat so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so LayoutInflater has no parent from which to build layout parameters for
   * the root, and the returned root is detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static SendIdeaFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendIdeaFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to LayoutInflater, so this returns the layout's own root rather
    // than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.send_idea_fm, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree that lacks a required id fails exactly as a
    // tree passed straight to bind would.
    return bind(root);
  }

  @NonNull
  public static SendIdeaFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to the single error path below; id always holds the id being
    // searched, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.content_ed;
      EditText contentEd = ViewBindings.findChildViewById(rootView, id);
      if (contentEd == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if content_ed is found but content_num_tip is not, the
      // exception names content_num_tip and no later id is searched.
      id = R.id.content_num_tip;
      TextView contentNumTip = ViewBindings.findChildViewById(rootView, id);
      if (contentNumTip == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.ed_tip1;
      TextView edTip1 = ViewBindings.findChildViewById(rootView, id);
      if (edTip1 == null) {
        break missingId;
      }

      id = R.id.ed_tip2;
      TextView edTip2 = ViewBindings.findChildViewById(rootView, id);
      if (edTip2 == null) {
        break missingId;
      }

      id = R.id.ed_tip3;
      TextView edTip3 = ViewBindings.findChildViewById(rootView, id);
      if (edTip3 == null) {
        break missingId;
      }

      id = R.id.helps_view;
      LinearLayout helpsView = ViewBindings.findChildViewById(rootView, id);
      if (helpsView == null) {
        break missingId;
      }

      id = R.id.id_code_ed;
      EditText idCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (idCodeEd == null) {
        break missingId;
      }

      id = R.id.idea_ed;
      EditText ideaEd = ViewBindings.findChildViewById(rootView, id);
      if (ideaEd == null) {
        break missingId;
      }

      id = R.id.idea_submit_btn;
      MaterialButton ideaSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (ideaSubmitBtn == null) {
        break missingId;
      }

      id = R.id.name_ed;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.phone_ed;
      EditText phoneEd = ViewBindings.findChildViewById(rootView, id);
      if (phoneEd == null) {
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

      id = R.id.radio_btn3;
      RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_tip_str;
      TextView radioTipStr = ViewBindings.findChildViewById(rootView, id);
      if (radioTipStr == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.select_btn;
      ServiceSetView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_img_rv;
      RecyclerView selectImgRv = ViewBindings.findChildViewById(rootView, id);
      if (selectImgRv == null) {
        break missingId;
      }

      id = R.id.select_img_view;
      LinearLayoutCompat selectImgView = ViewBindings.findChildViewById(rootView, id);
      if (selectImgView == null) {
        break missingId;
      }

      id = R.id.title_ed;
      EditText titleEd = ViewBindings.findChildViewById(rootView, id);
      if (titleEd == null) {
        break missingId;
      }

      id = R.id.user_nick_name_ed;
      EditText userNickNameEd = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameEd == null) {
        break missingId;
      }

      id = R.id.user_nick_tip_str;
      TextView userNickTipStr = ViewBindings.findChildViewById(rootView, id);
      if (userNickTipStr == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root is cast here, so a root of
      // another type passes every search and then throws ClassCastException instead of the
      // missing-id exception.
      return new SendIdeaFmBinding((LinearLayoutCompat) rootView, contentEd, contentNumTip,
          contentScroll, edTip1, edTip2, edTip3, helpsView, idCodeEd, ideaEd, ideaSubmitBtn, nameEd,
          phoneEd, radioBtn1, radioBtn2, radioBtn3, radioGroup, radioTipStr, scrollLayout, selectBtn,
          selectImgRv, selectImgView, titleEd, userNickNameEd, userNickTipStr);
    }
    // getResourceName turns the numeric id into its full resource name, so the message gives a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
