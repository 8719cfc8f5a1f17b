/*
 * Binds the activity_lyh_user_msg_details layout to typed view references, including an app bar,
 * tabs, a pager, a refresh layout and an included top navigation. The inflate overloads inflate
 * the layout and hand its root to bind. bind checks each required id in declaration order, builds
 * a nested BaseTopNavBinding for the include, and fails with the first missing id's resource name.
 * The references are final, so rebinding means calling bind again on a new tree.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.CenterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLyhUserMsgDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its declared type matches the cast that bind applies to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarScroll;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final AppCompatTextView describe;

  @NonNull
  public final TextView fensTv;

  @NonNull
  public final ImageView finisImg;

  @NonNull
  public final CenterTextView followBtn;

  @NonNull
  public final CircleImageView lyhHeadImg;

  @NonNull
  public final TabLayout lyhTabLayout;

  @NonNull
  public final RecyclerView lyhTagRv;

  @NonNull
  public final TextView lyhUserName;

  @NonNull
  public final ViewPager2 lyhVp;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final TextView sendNum;

  @NonNull
  public final FrameLayout topFm;

  /**
   * Nested binding for the included navigation; the view with id top_view is that binding's root.
   */
  @NonNull
  public final BaseTopNavBinding topView;

  /**
   * Reached only through bind, which passes non-null views found in the tree, in the same order as
   * the field declarations.
   */
  private ActivityLyhUserMsgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarScroll, @NonNull ImageView bannerImg,
      @NonNull AppCompatTextView describe, @NonNull TextView fensTv, @NonNull ImageView finisImg,
      @NonNull CenterTextView followBtn, @NonNull CircleImageView lyhHeadImg,
      @NonNull TabLayout lyhTabLayout, @NonNull RecyclerView lyhTagRv,
      @NonNull TextView lyhUserName, @NonNull ViewPager2 lyhVp, @NonNull TextView praiseTv,
      @NonNull SmartRefreshLayout refreshData, @NonNull TextView sendNum,
      @NonNull FrameLayout topFm, @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.appBarScroll = appBarScroll;
    this.bannerImg = bannerImg;
    this.describe = describe;
    this.fensTv = fensTv;
    this.finisImg = finisImg;
    this.followBtn = followBtn;
    this.lyhHeadImg = lyhHeadImg;
    this.lyhTabLayout = lyhTabLayout;
    this.lyhTagRv = lyhTagRv;
    this.lyhUserName = lyhUserName;
    this.lyhVp = lyhVp;
    this.praiseTv = praiseTv;
    this.refreshData = refreshData;
    this.sendNum = sendNum;
    this.topFm = topFm;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLyhUserMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root, which suits callers that pass the result to setContentView
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLyhUserMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with true would return the parent, not this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_lyh_user_msg_details, parent, false);
    // With true, parent must be non-null, or addView throws NullPointerException on a view that
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLyhUserMsgDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup leaves this block and reaches the exception; only a full set of
    // views reaches the return inside.
    missingId: {
      // Lookups run in field order and id tracks the current one. Example: if describe is missing,
      // app_bar_scroll and banner_img are found, id holds R.id.describe at the break, and that
      // name appears in the message.
      id = R.id.app_bar_scroll;
      AppBarLayout appBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (appBarScroll == null) {
        break missingId;
      }

      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.describe;
      AppCompatTextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.fens_tv;
      TextView fensTv = ViewBindings.findChildViewById(rootView, id);
      if (fensTv == null) {
        break missingId;
      }

      id = R.id.finis_img;
      ImageView finisImg = ViewBindings.findChildViewById(rootView, id);
      if (finisImg == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      CenterTextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.lyh_head_img;
      CircleImageView lyhHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (lyhHeadImg == null) {
        break missingId;
      }

      id = R.id.lyh_tab_layout;
      TabLayout lyhTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyhTabLayout == null) {
        break missingId;
      }

      id = R.id.lyh_tag_rv;
      RecyclerView lyhTagRv = ViewBindings.findChildViewById(rootView, id);
      if (lyhTagRv == null) {
        break missingId;
      }

      id = R.id.lyh_user_name;
      TextView lyhUserName = ViewBindings.findChildViewById(rootView, id);
      if (lyhUserName == null) {
        break missingId;
      }

      id = R.id.lyh_vp;
      ViewPager2 lyhVp = ViewBindings.findChildViewById(rootView, id);
      if (lyhVp == null) {
        break missingId;
      }

      id = R.id.praise_tv;
      TextView praiseTv = ViewBindings.findChildViewById(rootView, id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.send_num;
      TextView sendNum = ViewBindings.findChildViewById(rootView, id);
      if (sendNum == null) {
        break missingId;
      }

      id = R.id.top_fm;
      FrameLayout topFm = ViewBindings.findChildViewById(rootView, id);
      if (topFm == null) {
        break missingId;
      }

      // Found as a generic View, since the included layout decides its real type.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Throws for ids missing inside the include, with that layout's own message.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // Casting a root that is not a LinearLayout throws ClassCastException here, after all
      // lookups have passed.
      return new ActivityLyhUserMsgDetailsBinding((LinearLayout) rootView, appBarScroll, bannerImg,
          describe, fensTv, finisImg, followBtn, lyhHeadImg, lyhTabLayout, lyhTagRv, lyhUserName,
          lyhVp, praiseTv, refreshData, sendNum, topFm, binding_topView);
    }
    // Turns the numeric id left in id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
