/*
 * Binds the activity_service_set layout to twenty ServiceSetView fields, one TextView and a nested
 * BaseTopNavBinding. inflate builds the view tree and passes its root to bind, which checks
 * twenty-two ids in alphabetical order of their names. It calls the private constructor only when
 * every lookup has succeeded, first wrapping top_view, the last id, in a BaseTopNavBinding. The
 * first absent id aborts the whole bind with an exception carrying that id's resource name, so a
 * returned binding has no null view. All references are final and set once; the class holds no
 * other state.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.ServiceSetView;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityServiceSetBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so only a root of that type can produce this
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ServiceSetView aboutUs;

  @NonNull
  public final ServiceSetView accountNumberSafe;

  @NonNull
  public final ServiceSetView appModeSwitchBtn;

  @NonNull
  public final ServiceSetView appVersion;

  @NonNull
  public final ServiceSetView cacheData;

  /**
   * The only plain TextView among the bound children; every other child field here is a
   * ServiceSetView.
   */
  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final ServiceSetView fontSizeSet;

  @NonNull
  public final ServiceSetView getUserMsgBtn;

  @NonNull
  public final ServiceSetView historyPrivacy;

  @NonNull
  public final ServiceSetView messageSwitchBtn;

  @NonNull
  public final ServiceSetView msgShareBtn;

  @NonNull
  public final ServiceSetView nonageInfoProtect;

  @NonNull
  public final ServiceSetView privacyPolicy;

  @NonNull
  public final ServiceSetView privacyPolicyMsg;

  @NonNull
  public final ServiceSetView removePrivacy;

  @NonNull
  public final ServiceSetView selectHttp;

  @NonNull
  public final ServiceSetView serviceLimits;

  @NonNull
  public final ServiceSetView serviceLimitsDescribe;

  @NonNull
  public final ServiceSetView servicePlaySwitch;

  @NonNull
  public final ServiceSetView setMobileCardDownLoad;

  @NonNull
  public final ServiceSetView setMobileCardPlay;

  /**
   * Holds the binding built from the top_view child, not the child itself, so that layout's views
   * are read through this object.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  /**
   * Twenty of the parameters are ServiceSetView and are matched by position only, so the argument
   * list in bind must follow this order exactly; reordering still compiles but crosses fields.
   */
  private ActivityServiceSetBinding(@NonNull LinearLayout rootView,
      @NonNull ServiceSetView aboutUs, @NonNull ServiceSetView accountNumberSafe,
      @NonNull ServiceSetView appModeSwitchBtn, @NonNull ServiceSetView appVersion,
      @NonNull ServiceSetView cacheData, @NonNull TextView exitLogin,
      @NonNull ServiceSetView fontSizeSet, @NonNull ServiceSetView getUserMsgBtn,
      @NonNull ServiceSetView historyPrivacy, @NonNull ServiceSetView messageSwitchBtn,
      @NonNull ServiceSetView msgShareBtn, @NonNull ServiceSetView nonageInfoProtect,
      @NonNull ServiceSetView privacyPolicy, @NonNull ServiceSetView privacyPolicyMsg,
      @NonNull ServiceSetView removePrivacy, @NonNull ServiceSetView selectHttp,
      @NonNull ServiceSetView serviceLimits, @NonNull ServiceSetView serviceLimitsDescribe,
      @NonNull ServiceSetView servicePlaySwitch, @NonNull ServiceSetView setMobileCardDownLoad,
      @NonNull ServiceSetView setMobileCardPlay, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountNumberSafe = accountNumberSafe;
    this.appModeSwitchBtn = appModeSwitchBtn;
    this.appVersion = appVersion;
    this.cacheData = cacheData;
    this.exitLogin = exitLogin;
    this.fontSizeSet = fontSizeSet;
    this.getUserMsgBtn = getUserMsgBtn;
    this.historyPrivacy = historyPrivacy;
    this.messageSwitchBtn = messageSwitchBtn;
    this.msgShareBtn = msgShareBtn;
    this.nonageInfoProtect = nonageInfoProtect;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyMsg = privacyPolicyMsg;
    this.removePrivacy = removePrivacy;
    this.selectHttp = selectHttp;
    this.serviceLimits = serviceLimits;
    this.serviceLimitsDescribe = serviceLimitsDescribe;
    this.servicePlaySwitch = servicePlaySwitch;
    this.setMobileCardDownLoad = setMobileCardDownLoad;
    this.setMobileCardPlay = setMobileCardPlay;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout rather than plain View, as cast once in bind, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityServiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned here is always the layout's own root, which
    // bind needs; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_service_set, parent, false);
    // Attaching is done by hand before bind runs; with attachToParent true the parent must be
    // non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSetBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves id naming the view not found; the
    // ids are tried alphabetically, so if both about_us and history_privacy are absent, the
    // about_us check breaks first and only about_us is reported.
    missingId: {
      id = R.id.about_us;
      ServiceSetView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account_number_safe;
      ServiceSetView accountNumberSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberSafe == null) {
        break missingId;
      }

      id = R.id.app_mode_switch_btn;
      ServiceSetView appModeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (appModeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.app_version;
      ServiceSetView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.cache_data;
      ServiceSetView cacheData = ViewBindings.findChildViewById(rootView, id);
      if (cacheData == null) {
        break missingId;
      }

      id = R.id.exit_login;
      // The generic lookup is cast to TextView at this assignment, so a view with id exit_login
      // that is not a TextView throws ClassCastException rather than the missing-view exception.
      TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.font_size_set;
      ServiceSetView fontSizeSet = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSet == null) {
        break missingId;
      }

      id = R.id.get_user_msg_btn;
      ServiceSetView getUserMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (getUserMsgBtn == null) {
        break missingId;
      }

      id = R.id.history_privacy;
      ServiceSetView historyPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (historyPrivacy == null) {
        break missingId;
      }

      id = R.id.message_switch_btn;
      ServiceSetView messageSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageSwitchBtn == null) {
        break missingId;
      }

      id = R.id.msg_share_btn;
      ServiceSetView msgShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgShareBtn == null) {
        break missingId;
      }

      id = R.id.nonage_info_protect;
      ServiceSetView nonageInfoProtect = ViewBindings.findChildViewById(rootView, id);
      if (nonageInfoProtect == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ServiceSetView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_msg;
      ServiceSetView privacyPolicyMsg = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyMsg == null) {
        break missingId;
      }

      id = R.id.remove_privacy;
      ServiceSetView removePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (removePrivacy == null) {
        break missingId;
      }

      id = R.id.select_http;
      ServiceSetView selectHttp = ViewBindings.findChildViewById(rootView, id);
      if (selectHttp == null) {
        break missingId;
      }

      id = R.id.service_limits;
      ServiceSetView serviceLimits = ViewBindings.findChildViewById(rootView, id);
      if (serviceLimits == null) {
        break missingId;
      }

      id = R.id.service_limits_describe;
      ServiceSetView serviceLimitsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (serviceLimitsDescribe == null) {
        break missingId;
      }

      id = R.id.service_play_switch;
      ServiceSetView servicePlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (servicePlaySwitch == null) {
        break missingId;
      }

      id = R.id.set_mobile_card_down_load;
      ServiceSetView setMobileCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (setMobileCardDownLoad == null) {
        break missingId;
      }

      id = R.id.set_mobile_card_play;
      ServiceSetView setMobileCardPlay = ViewBindings.findChildViewById(rootView, id);
      if (setMobileCardPlay == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested binding is made only after every earlier lookup and the top_view null check
      // have passed, and its result, not the raw view, goes into the constructor.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // Passes the root plus every found view in the constructor's order, ending with the nested
      // binding built just above.
      return new ActivityServiceSetBinding((LinearLayout) rootView, aboutUs, accountNumberSafe,
          appModeSwitchBtn, appVersion, cacheData, exitLogin, fontSizeSet, getUserMsgBtn,
          historyPrivacy, messageSwitchBtn, msgShareBtn, nonageInfoProtect, privacyPolicy,
          privacyPolicyMsg, removePrivacy, selectHttp, serviceLimits, serviceLimitsDescribe,
          servicePlaySwitch, setMobileCardDownLoad, setMobileCardPlay, binding_topView);
    }
    // Only a break lands here; getResourceName turns the numeric id left in id into its full
    // resource name, which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
