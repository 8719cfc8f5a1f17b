/*
 * Binds the bottom tab layout, a LinearLayout root with one ImageView and one TextView, to typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up both children by ID and
 * throws if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class BottomTabViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bottomTabImageview;

    @NonNull
    public final TextView bottomTabTextview;

    private BottomTabViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bottomTabImageview, @NonNull TextView bottomTabTextview) {
        this.rootView = rootView;
        this.bottomTabImageview = bottomTabImageview;
        this.bottomTabTextview = bottomTabTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomTabViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and the image is checked first, so if both children are
            // missing the exception names bottom_tab_imageview.
            id = R.id.bottom_tab_imageview;
            ImageView bottomTabImageview = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabImageview == null) {
                break missingId;
            }

            id = R.id.bottom_tab_textview;
            TextView bottomTabTextview = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabTextview == null) {
                break missingId;
            }

            return new BottomTabViewBinding((LinearLayout) rootView, bottomTabImageview,
                    bottomTabTextview);
        }
        // getResourceName turns the numeric ID into its full package:id/entry name, so the message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
