/*
 * Binds long_you_user_msg_fm, a LinearLayout whose single required child is the RecyclerView
 * long_you_user_mes_rv. inflate builds the tree and passes it to bind, which either returns the
 * binding or throws naming the missing id.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class LongYouUserMsgFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView longYouUserMesRv;

  /**
   * Only bind calls this, after the RecyclerView lookup succeeded.
   */
  private LongYouUserMsgFmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView longYouUserMesRv) {
    this.rootView = rootView;
    this.longYouUserMesRv = longYouUserMesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongYouUserMsgFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongYouUserMsgFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.long_you_user_msg_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongYouUserMsgFmBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.long_you_user_mes_rv;
      RecyclerView longYouUserMesRv = ViewBindings.findChildViewById(rootView, id);
      if (longYouUserMesRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new LongYouUserMsgFmBinding((LinearLayout) rootView, longYouUserMesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
