/*
 * Holds typed references to a list row built from six children under a ConstraintLayout root: two
 * images, a plain view, and three texts. Both inflate overloads inflate without attaching,
 * optionally add the root to the given parent, and then call bind. bind checks the six IDs in a
 * fixed order and throws a NullPointerException naming the first absent one, so callers never see
 * a partly filled binding. The row can also be bound from an existing view by calling bind
 * directly.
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

public final class MySendIdeaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so this ID may belong to any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MySendIdeaListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull ImageView nextIcon, @NonNull TextView state,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.nextIcon = nextIcon;
    this.state = state;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySendIdeaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row has no layout params from a list container until the caller or the
    // container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySendIdeaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the row's own top view; the optional
    // addView then attaches it, and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_send_idea_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySendIdeaListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The lookups run icon, line, next_icon, state, time, title; when several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new MySendIdeaListItemBinding((ConstraintLayout) rootView, icon, line, nextIcon, state,
          time, title);
    }
    // id holds the failed ID; with icon, line and next_icon present but state absent, the message
    // names state and time and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
