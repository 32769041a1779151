/*
 * Binds the __withdraw_activity_delete layout, a ConstraintLayout root holding ivCheck, tvLogout
 * and groupCheck, so callers reach those views through final fields rather than repeated lookups.
 * Both inflate overloads end in bind, which can also be called directly on a view inflated
 * elsewhere. bind looks up each child by id and either returns a binding with every field set or
 * throws, so a constructed instance never holds a null view.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;

public final class WithdrawActivityDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final Group groupCheck;

    private WithdrawActivityDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView tvLogout, @NonNull Group groupCheck) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvLogout = tvLogout;
        this.groupCheck = groupCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it. attachToRoot stays
        // false so that inflate returns the inflated root rather than the parent, which is what
        // bind needs. When attachToParent is true the parent must be non-null, because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.__withdraw_activity_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawActivityDeleteBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor. id keeps
        // the last id tried, so the exception names the first view missing in lookup order: with
        // ivCheck found but tvLogout absent, id is R.id.tvLogout.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }
            id = R.id.groupCheck;
            Group groupCheck = ViewBindings.findChildViewById(rootView, id);
            if (groupCheck == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new WithdrawActivityDeleteBinding((ConstraintLayout) rootView, ivCheck, tvLogout, groupCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
