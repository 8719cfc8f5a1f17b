/*
 * Binds the comment_list_fm layout, a ConstraintLayout root holding a RecyclerView, a
 * PageLoadingView and a SmartRefreshLayout. inflate creates the tree and passes it to bind. bind
 * finds all three children by ID and throws with the name of the first one missing. After that,
 * callers use the public fields instead of searching the tree.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;
import com.veldazo.longyou.view_utils.PageLoadingView;

public final class CommentListFmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView commentListRv;

    @NonNull
    public final PageLoadingView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshData;

    private CommentListFmBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView commentListRv, @NonNull PageLoadingView loadingView,
            @NonNull SmartRefreshLayout refreshData) {
        this.rootView = rootView;
        this.commentListRv = commentListRv;
        this.loadingView = loadingView;
        this.refreshData = refreshData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentListFmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container,
        // and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentListFmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_list_fm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentListFmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow the field order comment_list_rv, loading_view, refresh_data; if two
            // are missing, the earlier one is reported.
            id = R.id.comment_list_rv;
            RecyclerView commentListRv = ViewBindings.findChildViewById(rootView, id);
            if (commentListRv == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // The type comes from the assignment target, so a loading_view that is not a
            // PageLoadingView throws ClassCastException here.
            PageLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.refresh_data;
            SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
            if (refreshData == null) {
                break missingId;
            }

            return new CommentListFmBinding((ConstraintLayout) rootView, commentListRv,
                    loadingView, refreshData);
        }
        // Only reached through a break, so id is always the ID of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
