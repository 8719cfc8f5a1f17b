/*
 * Wraps the find_friend_fm layout, whose root view is itself a TextView exposed both as the root
 * and as friendWeb. Inflation goes through bind, which needs no child lookup.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.longyou.R;

public final class FindFriendFmBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView friendWeb;

  private FindFriendFmBinding(@NonNull TextView rootView, @NonNull TextView friendWeb) {
    this.rootView = rootView;
    this.friendWeb = friendWeb;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFriendFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFriendFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_friend_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFriendFmBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView for a null root, despite
    // the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as friendWeb, so both fields point at one view. A root that is not a
    // TextView fails here with ClassCastException.
    TextView friendWeb = (TextView) rootView;

    return new FindFriendFmBinding((TextView) rootView, friendWeb);
  }
}
