/*
 * Holds typed references to the views of the job_text_item_view layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind finds the thirteen child views by id in a fixed order and stops at the first one that is
 * absent. A successful bind returns one instance whose final fields keep those same view objects,
 * and getRoot returns the ConstraintLayout that heads the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.list_more_tv.ListMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class JobTextItemViewBinding implements ViewBinding {
  /**
   * The layout's top view is reachable only through getRoot. bind casts the passed view to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListMoreTextView contentTv;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView isEdit;

  @NonNull
  public final RecyclerView jobImgRv;

  @NonNull
  public final TextView labelNameOne;

  @NonNull
  public final TextView labelNameTwo;

  @NonNull
  public final TextView passThroughTv;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout topPassThrough;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  private JobTextItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListMoreTextView contentTv, @NonNull ImageView deleteBtn, @NonNull ImageView isEdit,
      @NonNull RecyclerView jobImgRv, @NonNull TextView labelNameOne,
      @NonNull TextView labelNameTwo, @NonNull TextView passThroughTv, @NonNull TextView readNum,
      @NonNull TextView status, @NonNull TextView timeTv, @NonNull LinearLayout topPassThrough,
      @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.deleteBtn = deleteBtn;
    this.isEdit = isEdit;
    this.jobImgRv = jobImgRv;
    this.labelNameOne = labelNameOne;
    this.labelNameTwo = labelNameTwo;
    this.passThroughTv = passThroughTv;
    this.readNum = readNum;
    this.status = status;
    this.timeTv = timeTv;
    this.topPassThrough = topPassThrough;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobTextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater turn the root's layout attributes
    // into LayoutParams of parent's type, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.job_text_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobTextItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so at a break id holds the id of the view just
    // found missing. Later lookups are skipped, so only the first absent view is reported even if
    // several are gone.
    missingId: {
      id = R.id.content_tv;
      ListMoreTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.is_edit;
      ImageView isEdit = ViewBindings.findChildViewById(rootView, id);
      if (isEdit == null) {
        break missingId;
      }

      id = R.id.job_img_rv;
      RecyclerView jobImgRv = ViewBindings.findChildViewById(rootView, id);
      if (jobImgRv == null) {
        break missingId;
      }

      id = R.id.label_name_one;
      TextView labelNameOne = ViewBindings.findChildViewById(rootView, id);
      if (labelNameOne == null) {
        break missingId;
      }

      id = R.id.label_name_two;
      TextView labelNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTwo == null) {
        break missingId;
      }

      id = R.id.pass_through_tv;
      TextView passThroughTv = ViewBindings.findChildViewById(rootView, id);
      if (passThroughTv == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_pass_through;
      LinearLayout topPassThrough = ViewBindings.findChildViewById(rootView, id);
      if (topPassThrough == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups found their views. The cast here is the
      // only check of the root's own type.
      return new JobTextItemViewBinding((ConstraintLayout) rootView, contentTv, deleteBtn, isEdit,
          jobImgRv, labelNameOne, labelNameTwo, passThroughTv, readNum, status, timeTv,
          topPassThrough, userImg, userName);
    }
    // This is reached only through a break, so id names the first absent view. For example,
    // "com.veldazo.longyou:id/status" is reported if status alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
