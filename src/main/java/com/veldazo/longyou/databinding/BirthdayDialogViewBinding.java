/*
 * Wraps the birthday dialog layout, a ConstraintLayout holding two TextViews and a
 * DateWheelLayout, and keeps direct references to those three children. Both inflate overloads end
 * in bind, which finds each child by ID once, so callers read fields instead of searching the tree
 * again. If any child is missing, no binding is built and an exception names that child.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.veldazo.longyou.R;

public final class BirthdayDialogViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView ok;

    @NonNull
    public final DateWheelLayout selectBirthDay;

    private BirthdayDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
            @NonNull TextView ok, @NonNull DateWheelLayout selectBirthDay) {
        this.rootView = rootView;
        this.close = close;
        this.ok = ok;
        this.selectBirthDay = selectBirthDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BirthdayDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BirthdayDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so parent only supplies layout parameters, and
        // attaching is done by hand below. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.birthday_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BirthdayDialogViewBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so when a break leaves this block it still holds the
        // ID of the first child not found. For example, if close is found but ok is missing, id is
        // left at R.id.ok.
        missingId: {
            id = R.id.close;
            TextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.select_birth_day;
            DateWheelLayout selectBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (selectBirthDay == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new BirthdayDialogViewBinding((ConstraintLayout) rootView, close, ok,
                    selectBirthDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
