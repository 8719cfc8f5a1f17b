/*
 * Wraps the audit_item_view layout, whose root is itself a TextView, so that one view is exposed
 * both as the root and as auditTv. Both inflate overloads pass the tree to bind, which looks up no
 * children.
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

public final class AuditItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView auditTv;

  private AuditItemViewBinding(@NonNull TextView rootView, @NonNull TextView auditTv) {
    this.rootView = rootView;
    this.auditTv = auditTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditItemViewBinding bind(@NonNull View rootView) {
    // bind has no id lookup that would fail on a null root, so it checks the argument itself and
    // names it in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; the cast fails if the layout root is not a TextView.
    TextView auditTv = (TextView) rootView;

    return new AuditItemViewBinding((TextView) rootView, auditTv);
  }
}
