/*
 * Gives typed access to the five children of a broadcast list item: one ImageView and four
 * TextViews under a ConstraintLayout root. inflate produces the tree, and bind resolves each child
 * in a fixed order. The private constructor only stores the results, so every instance holds
 * non-null views.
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

public final class BroadcastListItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView from;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView playNum;

    @NonNull
    public final TextView title;

    private BroadcastListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TextView from, @NonNull ImageView img,
            @NonNull TextView playNum, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.from = from;
        this.img = img;
        this.playNum = playNum;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BroadcastListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BroadcastListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, is used only so the root gets layout parameters that match it. With
        // attachToParent false, the returned root is not yet in any hierarchy.
        View root = inflater.inflate(R.layout.broadcast_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BroadcastListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any lookup that returns null jumps to the error path below with id naming
        // that child, and the remaining lookups are skipped.
        missingId: {
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this ID.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.from;
            TextView from = ViewBindings.findChildViewById(rootView, id);
            if (from == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.play_num;
            TextView playNum = ViewBindings.findChildViewById(rootView, id);
            if (playNum == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast requires a
            // ConstraintLayout.
            return new BroadcastListItemViewBinding((ConstraintLayout) rootView, content, from, img,
                    playNum, title);
        }
        // Example: if content, from and img resolve but play_num does not, id still holds
        // R.id.play_num and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
