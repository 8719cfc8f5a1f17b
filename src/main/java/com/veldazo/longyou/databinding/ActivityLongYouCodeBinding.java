/*
 * Binds the activity_long_you_code layout to typed references for each required view, so callers
 * skip repeated id lookups. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called on a tree that is already inflated. bind resolves every id in
 * a fixed order and throws on the first one it cannot find. The included top navigation gets its
 * own BaseTopNavBinding. All references are final and set once, so a binding always points at the
 * tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's view types.
 */
public final class ActivityLongYouCodeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appListTipTv;

  @NonNull
  public final RecyclerView appListsRv;

  @NonNull
  public final LinearLayoutCompat appListsView;

  @NonNull
  public final LinearLayoutCompat codeBj;

  @NonNull
  public final RecyclerView codeMoreMsgRv;

  @NonNull
  public final TextView codeTime;

  @NonNull
  public final ImageView codeTopBjImg;

  @NonNull
  public final CircleImageView codeUserHeadImg;

  @NonNull
  public final TextView codeUserIds;

  @NonNull
  public final TextView codeUserIdsTip;

  @NonNull
  public final ImageView codeUserMsgHide;

  @NonNull
  public final ImageView codeUserMsgShow;

  @NonNull
  public final TextView codeUserName;

  @NonNull
  public final TextView codeUserNameTip;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final LinearLayoutCompat qrCodeView;

  /**
   * Wraps the included navigation layout, whose own root carries the id top_view; views inside it
   * are reached through this binding's fields rather than through fields here.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final ImageView userQrCode;

  @NonNull
  public final TextView userState;

  @NonNull
  public final LinearLayoutCompat userStateList;

  @NonNull
  public final ConstraintLayout userStateMsgView;

  private ActivityLongYouCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView appListTipTv,
      @NonNull RecyclerView appListsRv, @NonNull LinearLayoutCompat appListsView,
      @NonNull LinearLayoutCompat codeBj, @NonNull RecyclerView codeMoreMsgRv,
      @NonNull TextView codeTime, @NonNull ImageView codeTopBjImg,
      @NonNull CircleImageView codeUserHeadImg, @NonNull TextView codeUserIds,
      @NonNull TextView codeUserIdsTip, @NonNull ImageView codeUserMsgHide,
      @NonNull ImageView codeUserMsgShow, @NonNull TextView codeUserName,
      @NonNull TextView codeUserNameTip, @NonNull PageLoadingView loadingView,
      @NonNull LinearLayoutCompat qrCodeView, @NonNull BaseTopNavBinding topView,
      @NonNull TextView userNickName, @NonNull ImageView userQrCode, @NonNull TextView userState,
      @NonNull LinearLayoutCompat userStateList, @NonNull ConstraintLayout userStateMsgView) {
    this.rootView = rootView;
    this.appListTipTv = appListTipTv;
    this.appListsRv = appListsRv;
    this.appListsView = appListsView;
    this.codeBj = codeBj;
    this.codeMoreMsgRv = codeMoreMsgRv;
    this.codeTime = codeTime;
    this.codeTopBjImg = codeTopBjImg;
    this.codeUserHeadImg = codeUserHeadImg;
    this.codeUserIds = codeUserIds;
    this.codeUserIdsTip = codeUserIdsTip;
    this.codeUserMsgHide = codeUserMsgHide;
    this.codeUserMsgShow = codeUserMsgShow;
    this.codeUserName = codeUserName;
    this.codeUserNameTip = codeUserNameTip;
    this.loadingView = loadingView;
    this.qrCodeView = qrCodeView;
    this.topView = topView;
    this.userNickName = userNickName;
    this.userQrCode = userQrCode;
    this.userState = userState;
    this.userStateList = userStateList;
    this.userStateMsgView = userStateMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongYouCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongYouCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, because inflating
    // with true returns the parent rather than the layout root, and bind would then treat the
    // parent as the root; the parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_long_you_code, parent, false);
    // Attaching needs a non-null parent; passing true with null throws NullPointerException at
    // addView, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongYouCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; a complete set of
    // views returns from inside it, so the throw runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      // Example: if code_time is absent, the five lookups before it succeed, id becomes
      // R.id.code_time, and the message ends in ":id/code_time".
      id = R.id.app_list_tip_tv;
      // findChildViewById searches only beneath rootView and returns null when nothing matches, or
      // when rootView is not a ViewGroup.
      TextView appListTipTv = ViewBindings.findChildViewById(rootView, id);
      if (appListTipTv == null) {
        break missingId;
      }

      id = R.id.app_lists_rv;
      RecyclerView appListsRv = ViewBindings.findChildViewById(rootView, id);
      if (appListsRv == null) {
        break missingId;
      }

      id = R.id.app_lists_view;
      LinearLayoutCompat appListsView = ViewBindings.findChildViewById(rootView, id);
      if (appListsView == null) {
        break missingId;
      }

      id = R.id.code_bj;
      LinearLayoutCompat codeBj = ViewBindings.findChildViewById(rootView, id);
      if (codeBj == null) {
        break missingId;
      }

      id = R.id.code_more_msg_rv;
      RecyclerView codeMoreMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (codeMoreMsgRv == null) {
        break missingId;
      }

      id = R.id.code_time;
      TextView codeTime = ViewBindings.findChildViewById(rootView, id);
      if (codeTime == null) {
        break missingId;
      }

      id = R.id.code_top_bj_img;
      ImageView codeTopBjImg = ViewBindings.findChildViewById(rootView, id);
      if (codeTopBjImg == null) {
        break missingId;
      }

      id = R.id.code_user_head_img;
      CircleImageView codeUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (codeUserHeadImg == null) {
        break missingId;
      }

      id = R.id.code_user_ids;
      TextView codeUserIds = ViewBindings.findChildViewById(rootView, id);
      if (codeUserIds == null) {
        break missingId;
      }

      id = R.id.code_user_ids_tip;
      TextView codeUserIdsTip = ViewBindings.findChildViewById(rootView, id);
      if (codeUserIdsTip == null) {
        break missingId;
      }

      id = R.id.code_user_msg_hide;
      ImageView codeUserMsgHide = ViewBindings.findChildViewById(rootView, id);
      if (codeUserMsgHide == null) {
        break missingId;
      }

      id = R.id.code_user_msg_show;
      ImageView codeUserMsgShow = ViewBindings.findChildViewById(rootView, id);
      if (codeUserMsgShow == null) {
        break missingId;
      }

      id = R.id.code_user_name;
      TextView codeUserName = ViewBindings.findChildViewById(rootView, id);
      if (codeUserName == null) {
        break missingId;
      }

      id = R.id.code_user_name_tip;
      TextView codeUserNameTip = ViewBindings.findChildViewById(rootView, id);
      if (codeUserNameTip == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      LinearLayoutCompat qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Fetched as a plain View because its concrete type comes from the included layout, not from
      // this one.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own ids and throws for any that are missing,
      // before the remaining lookups here run.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_qr_code;
      ImageView userQrCode = ViewBindings.findChildViewById(rootView, id);
      if (userQrCode == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      id = R.id.user_state_list;
      LinearLayoutCompat userStateList = ViewBindings.findChildViewById(rootView, id);
      if (userStateList == null) {
        break missingId;
      }

      id = R.id.user_state_msg_view;
      ConstraintLayout userStateMsgView = ViewBindings.findChildViewById(rootView, id);
      if (userStateMsgView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every id
      // was found, for example when another layout's root happens to contain the same ids.
      return new ActivityLongYouCodeBinding((LinearLayout) rootView, appListTipTv, appListsRv,
          appListsView, codeBj, codeMoreMsgRv, codeTime, codeTopBjImg, codeUserHeadImg, codeUserIds,
          codeUserIdsTip, codeUserMsgHide, codeUserMsgShow, codeUserName, codeUserNameTip,
          loadingView, qrCodeView, binding_topView, userNickName, userQrCode, userState,
          userStateList, userStateMsgView);
    }
    // getResourceName returns the "package:type/entry" form, so the message names the missing view
    // by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
