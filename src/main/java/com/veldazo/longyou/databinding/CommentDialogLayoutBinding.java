/*
 * Holds typed references to the five children of the comment dialog layout: an EditText, an
 * ImageView, a LinearLayout and two TextViews under a LinearLayout root. bind walks the IDs in a
 * fixed order and stops at the first one missing. A returned binding therefore always has all five
 * views.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class CommentDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cleanEdContent;

    @NonNull
    public final LinearLayout cleanEdContentLv;

    @NonNull
    public final TextView commentSure;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final TextView etCommentTips;

    private CommentDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cleanEdContent, @NonNull LinearLayout cleanEdContentLv,
            @NonNull TextView commentSure, @NonNull EditText etComment,
            @NonNull TextView etCommentTips) {
        this.rootView = rootView;
        this.cleanEdContent = cleanEdContent;
        this.cleanEdContentLv = cleanEdContentLv;
        this.commentSure = commentSure;
        this.etComment = etComment;
        this.etCommentTips = etCommentTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so addView below is the only place the root joins parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup; on a break, id identifies the view the layout
        // lacks.
        missingId: {
            id = R.id.clean_ed_content;
            ImageView cleanEdContent = ViewBindings.findChildViewById(rootView, id);
            if (cleanEdContent == null) {
                break missingId;
            }

            id = R.id.clean_ed_content_lv;
            LinearLayout cleanEdContentLv = ViewBindings.findChildViewById(rootView, id);
            if (cleanEdContentLv == null) {
                break missingId;
            }

            id = R.id.comment_sure;
            TextView commentSure = ViewBindings.findChildViewById(rootView, id);
            if (commentSure == null) {
                break missingId;
            }

            id = R.id.et_comment;
            // The result type is taken from the assignment target, so a view with ID et_comment
            // that is not an EditText throws ClassCastException here.
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.et_comment_tips;
            TextView etCommentTips = ViewBindings.findChildViewById(rootView, id);
            if (etCommentTips == null) {
                break missingId;
            }

            // All five references are non-null at this point, matching the @NonNull fields.
            return new CommentDialogLayoutBinding((LinearLayout) rootView, cleanEdContent,
                    cleanEdContentLv, commentSure, etComment, etCommentTips);
        }
        // Example: with clean_ed_content, clean_ed_content_lv and comment_sure present but
        // et_comment absent, the message names et_comment, and et_comment_tips is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
