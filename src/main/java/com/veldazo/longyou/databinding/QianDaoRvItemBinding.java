/*
 * Holds typed references to the four views of the qian_dao_rv_item layout under a ConstraintLayout
 * root: two TextViews, an ImageView and a plain View. The inflate overloads build the tree and
 * pass it to bind, which fills the final fields only when every lookup succeeds and otherwise
 * throws a NullPointerException naming the first absent ID.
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

public final class QianDaoRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qianDaoDay;

  @NonNull
  public final ImageView qianDaoIcon;

  /**
   * Typed as a plain View, so any view class with the qian_dao_lin ID satisfies bind, while the
   * other three fields need a TextView or ImageView.
   */
  @NonNull
  public final View qianDaoLin;

  @NonNull
  public final TextView qianDaoNum;

  private QianDaoRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView qianDaoDay,
      @NonNull ImageView qianDaoIcon, @NonNull View qianDaoLin, @NonNull TextView qianDaoNum) {
    this.rootView = rootView;
    this.qianDaoDay = qianDaoDay;
    this.qianDaoIcon = qianDaoIcon;
    this.qianDaoLin = qianDaoLin;
    this.qianDaoNum = qianDaoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QianDaoRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QianDaoRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is left to the addView call, which
    // requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qian_dao_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QianDaoRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still set. If
    // qian_dao_icon is missing, qian_dao_day has already passed and the message names
    // qian_dao_icon.
    missingId: {
      id = R.id.qian_dao_day;
      TextView qianDaoDay = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoDay == null) {
        break missingId;
      }

      id = R.id.qian_dao_icon;
      ImageView qianDaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoIcon == null) {
        break missingId;
      }

      id = R.id.qian_dao_lin;
      View qianDaoLin = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoLin == null) {
        break missingId;
      }

      id = R.id.qian_dao_num;
      TextView qianDaoNum = ViewBindings.findChildViewById(rootView, id);
      if (qianDaoNum == null) {
        break missingId;
      }

      return new QianDaoRvItemBinding((ConstraintLayout) rootView, qianDaoDay, qianDaoIcon,
          qianDaoLin, qianDaoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
