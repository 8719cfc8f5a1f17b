/*
 * Binds a layout whose root is itself a single TextView, so there are no child lookups and no
 * missing-ID path.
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

public final class BroadcastTagsItemViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tagTitle;

    private BroadcastTagsItemViewBinding(@NonNull TextView rootView, @NonNull TextView tagTitle) {
        this.rootView = rootView;
        this.tagTitle = tagTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BroadcastTagsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BroadcastTagsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.broadcast_tags_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BroadcastTagsItemViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so a null root is rejected here with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tagTitle and the root are the same TextView object, so getRoot() and tagTitle can be
        // used interchangeably. A root that is not a TextView throws ClassCastException here.
        TextView tagTitle = (TextView) rootView;

        return new BroadcastTagsItemViewBinding((TextView) rootView, tagTitle);
    }
}
