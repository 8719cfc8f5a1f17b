/*
 * Binds the activity_my_send_ieda_details layout, a ConstraintLayout with two lists, a divider
 * view, a loading view, a frame, two text views, a JustifyTextView title and a nested top-bar
 * binding. inflate creates the tree and delegates to bind. bind resolves all nine children in
 * declaration order and constructs the instance only when each lookup succeeds. On the first
 * absent child it throws an exception naming that id, so callers never get a binding with null
 * fields.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.JustifyTextView;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class ActivityMySendIedaDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final RecyclerView imageRv;

  /**
   * The line field is typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final FrameLayout middleImgView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateTip;

  @NonNull
  public final JustifyTextView title;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityMySendIedaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull RecyclerView imageRv, @NonNull View line,
      @NonNull PageLoadingView loadingView, @NonNull FrameLayout middleImgView,
      @NonNull TextView state, @NonNull TextView stateTip, @NonNull JustifyTextView title,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.imageRv = imageRv;
    this.line = line;
    this.loadingView = loadingView;
    this.middleImgView = middleImgView;
    this.state = state;
    this.stateTip = stateTip;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySendIedaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySendIedaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive suitable layout params. Attaching, when
    // requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_my_send_ieda_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySendIedaDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in a fixed order, and id is updated before each one. A null result
    // breaks out with id set to that view. So if state and title were both absent, state would be
    // the one reported, because it is checked first.
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.line;
      // Because line is fetched as a plain View, this check fails only when no view with that id
      // exists, never because of its type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.middle_img_view;
      FrameLayout middleImgView = ViewBindings.findChildViewById(rootView, id);
      if (middleImgView == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_tip;
      TextView stateTip = ViewBindings.findChildViewById(rootView, id);
      if (stateTip == null) {
        break missingId;
      }

      id = R.id.title;
      // The title must be a JustifyTextView or a subclass of it. A different view class under this
      // id throws ClassCastException on assignment, rather than reaching the missing-id report.
      JustifyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // top_view is the last check, and its view is wrapped through BaseTopNavBinding.bind before
      // construction. Any exception from that call bypasses the missing-id message below.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityMySendIedaDetailsBinding((ConstraintLayout) rootView, contentRv, imageRv,
          line, loadingView, middleImgView, state, stateTip, title, binding_topView);
    }
    // The stored id becomes a name such as package:id/middle_img_view, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
