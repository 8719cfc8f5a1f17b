/*
 * Binds the job message list item layout to typed fields. The layout has a ConstraintLayout root,
 * three plain TextViews, a JustifyTextView title and a RecyclerView. inflate builds the layout and
 * forwards the root to bind. bind looks up the five children by id in order and either returns the
 * binding or throws naming the first id it could not find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.JustifyTextView;

public final class HomeRvNewsJobMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobMesFrom;

  @NonNull
  public final TextView jobMesTime;

  /**
   * Declared as JustifyTextView, so the title view in the layout must be that custom class; a
   * plain TextView under this id would fail with ClassCastException in bind.
   */
  @NonNull
  public final JustifyTextView jobMesTitle;

  @NonNull
  public final TextView jobMesUserName;

  @NonNull
  public final RecyclerView threeImgRv;

  private HomeRvNewsJobMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobMesFrom, @NonNull TextView jobMesTime,
      @NonNull JustifyTextView jobMesTitle, @NonNull TextView jobMesUserName,
      @NonNull RecyclerView threeImgRv) {
    this.rootView = rootView;
    this.jobMesFrom = jobMesFrom;
    this.jobMesTime = jobMesTime;
    this.jobMesTitle = jobMesTitle;
    this.jobMesUserName = jobMesUserName;
    this.threeImgRv = threeImgRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRvNewsJobMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvNewsJobMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the inflater return the layout root, which bind needs. Attachment
    // then happens through addView, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_rv_news_job_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvNewsJobMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups stop at the first null and leave id naming it. For example, if job_mes_title is
    // missing, job_mes_user_name and three_img_rv are not searched, and the message names
    // job_mes_title.
    missingId: {
      id = R.id.job_mes_from;
      TextView jobMesFrom = ViewBindings.findChildViewById(rootView, id);
      if (jobMesFrom == null) {
        break missingId;
      }

      id = R.id.job_mes_time;
      TextView jobMesTime = ViewBindings.findChildViewById(rootView, id);
      if (jobMesTime == null) {
        break missingId;
      }

      id = R.id.job_mes_title;
      JustifyTextView jobMesTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobMesTitle == null) {
        break missingId;
      }

      id = R.id.job_mes_user_name;
      TextView jobMesUserName = ViewBindings.findChildViewById(rootView, id);
      if (jobMesUserName == null) {
        break missingId;
      }

      id = R.id.three_img_rv;
      RecyclerView threeImgRv = ViewBindings.findChildViewById(rootView, id);
      if (threeImgRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; a different
      // root class throws ClassCastException.
      return new HomeRvNewsJobMsgBinding((ConstraintLayout) rootView, jobMesFrom, jobMesTime,
          jobMesTitle, jobMesUserName, threeImgRv);
    }
    // Reached only by a break, so id is the first missing view's id and its resource name is used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
