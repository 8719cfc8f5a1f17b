/*
 * Binds the card_fm layout: a LinearLayout root holding a LinearLayoutCompat, a RecyclerView and a
 * SmartRefreshLayout. bind resolves the three children that have IDs. fmRv is taken from the root
 * itself, so it is the same object that getRoot() returns.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldazo.longyou.R;

public final class CardFmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat addCard;

    @NonNull
    public final RecyclerView cardRv;

    /**
     * Not a child view: it refers to the root, so any change made through fmRv affects the whole
     * layout root.
     */
    @NonNull
    public final LinearLayout fmRv;

    @NonNull
    public final SmartRefreshLayout refreshData;

    private CardFmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat addCard,
            @NonNull RecyclerView cardRv, @NonNull LinearLayout fmRv,
            @NonNull SmartRefreshLayout refreshData) {
        this.rootView = rootView;
        this.addCard = addCard;
        this.cardRv = cardRv;
        this.fmRv = fmRv;
        this.refreshData = refreshData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardFmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardFmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_fm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardFmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is add_card, card_rv, refresh_data; the first one missing is the one
            // named in the exception.
            id = R.id.add_card;
            LinearLayoutCompat addCard = ViewBindings.findChildViewById(rootView, id);
            if (addCard == null) {
                break missingId;
            }

            id = R.id.card_rv;
            RecyclerView cardRv = ViewBindings.findChildViewById(rootView, id);
            if (cardRv == null) {
                break missingId;
            }

            // No lookup and no null check: the root is reused, so this step never takes the
            // missing-ID path. It fails only if the root is not a LinearLayout.
            LinearLayout fmRv = (LinearLayout) rootView;

            id = R.id.refresh_data;
            SmartRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
            if (refreshData == null) {
                break missingId;
            }

            // The root object is passed twice, once as rootView and once as fmRv.
            return new CardFmBinding((LinearLayout) rootView, addCard, cardRv, fmRv, refreshData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
