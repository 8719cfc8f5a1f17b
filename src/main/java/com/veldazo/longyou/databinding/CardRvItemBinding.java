/*
 * Binds a card list item whose root is a CardView containing two ImageViews, cardBjImg and
 * cardHeadImg. The constructor is private, so inflate or bind is the only way to get an instance.
 * bind guarantees that both images exist before one is returned.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldazo.longyou.R;

public final class CardRvItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView cardBjImg;

    @NonNull
    public final ImageView cardHeadImg;

    private CardRvItemBinding(@NonNull CardView rootView, @NonNull ImageView cardBjImg,
            @NonNull ImageView cardHeadImg) {
        this.rootView = rootView;
        this.cardBjImg = cardBjImg;
        this.cardHeadImg = cardHeadImg;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachment false lets the CardView take layout parameters from
        // parent without being added to it.
        View root = inflater.inflate(R.layout.card_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRvItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_bj_img;
            ImageView cardBjImg = ViewBindings.findChildViewById(rootView, id);
            if (cardBjImg == null) {
                break missingId;
            }

            id = R.id.card_head_img;
            ImageView cardHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (cardHeadImg == null) {
                break missingId;
            }

            // Reached only when both images resolve; a root of any type other than CardView throws
            // ClassCastException.
            return new CardRvItemBinding((CardView) rootView, cardBjImg, cardHeadImg);
        }
        // If card_bj_img is missing, the block is left before card_head_img is looked up, so only
        // the first absent ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
