/*
 * Binds the inflated achieve_dialog_rv_item layout to typed references, so callers reach its views
 * without doing their own lookups. Both inflate overloads lead into bind, which resolves each
 * required child by id and throws as soon as one is absent. As a result, a binding object never
 * holds a null view. The root must be a ConstraintLayout, and getRoot returns that same instance.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class AchieveDialogRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achieveContent;

  @NonNull
  public final TextView achieveTitle;

  @NonNull
  public final View tag;

  private AchieveDialogRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achieveContent, @NonNull TextView achieveTitle, @NonNull View tag) {
    this.rootView = rootView;
    this.achieveContent = achieveContent;
    this.achieveTitle = achieveTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveDialogRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag forced to false, so the parent only supplies layout params.
    // Attaching is done separately below, and a true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.achieve_dialog_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveDialogRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id pointing at
    // the first missing view, and the error below names that one.
    missingId: {
      id = R.id.achieve_content;
      TextView achieveContent = ViewBindings.findChildViewById(rootView, id);
      if (achieveContent == null) {
        break missingId;
      }

      id = R.id.achieve_title;
      TextView achieveTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new AchieveDialogRvItemBinding((ConstraintLayout) rootView, achieveContent,
          achieveTitle, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
