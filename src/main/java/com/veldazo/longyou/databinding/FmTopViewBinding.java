/*
 * Binds the fm_top_view layout, a LinearLayoutCompat top bar with a clearable search field, close
 * and weather text views, two image views and a divider view. bind resolves six children by id in
 * order and takes topNavBar from the root itself. A missing id stops the chain and is reported by
 * name. The inflate overloads and bind share that single path, and the resulting fields are final
 * and never re-resolved.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.EditTextWithClear;

public final class FmTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView popupWindowBtn;

  @NonNull
  public final EditTextWithClear searchEd;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayoutCompat topNavBar;

  @NonNull
  public final ImageView topNavImg;

  @NonNull
  public final TextView weatherBtn;

  private FmTopViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView close,
      @NonNull ImageView popupWindowBtn, @NonNull EditTextWithClear searchEd,
      @NonNull View topLine, @NonNull LinearLayoutCompat topNavBar, @NonNull ImageView topNavImg,
      @NonNull TextView weatherBtn) {
    this.rootView = rootView;
    this.close = close;
    this.popupWindowBtn = popupWindowBtn;
    this.searchEd = searchEd;
    this.topLine = topLine;
    this.topNavBar = topNavBar;
    this.topNavImg = topNavImg;
    this.weatherBtn = weatherBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only supplies layout params. When
    // attachToParent is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fm_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTopViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.popup_window_btn;
      ImageView popupWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowBtn == null) {
        break missingId;
      }

      id = R.id.search_ed;
      // The generic lookup returns the EditTextWithClear type directly. A view of another class
      // carrying this id fails with ClassCastException at this assignment, not with the missing-id
      // message.
      EditTextWithClear searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // topNavBar is the root itself rather than a child lookup. It shares identity with getRoot()
      // and has no missing-id check.
      LinearLayoutCompat topNavBar = (LinearLayoutCompat) rootView;

      id = R.id.top_nav_img;
      ImageView topNavImg = ViewBindings.findChildViewById(rootView, id);
      if (topNavImg == null) {
        break missingId;
      }

      id = R.id.weather_btn;
      TextView weatherBtn = ViewBindings.findChildViewById(rootView, id);
      if (weatherBtn == null) {
        break missingId;
      }

      return new FmTopViewBinding((LinearLayoutCompat) rootView, close, popupWindowBtn, searchEd,
          topLine, topNavBar, topNavImg, weatherBtn);
    }
    // If every lookup but weather_btn succeeds, id is R.id.weather_btn here and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
