/*
 * Binds the __withdraw_activity_withdraw_record layout, a FrameLayout root with one RecyclerView,
 * rvRecord. inflate inflates the resource and passes the root to bind, which looks up rvRecord and
 * either returns the binding or throws with the name of the missing id.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;

public final class WithdrawActivityWithdrawRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvRecord;

    private WithdrawActivityWithdrawRecordBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvRecord) {
        this.rootView = rootView;
        this.rvRecord = rvRecord;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the FrameLayout root and not the parent. The
        // parent is added to manually only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.__withdraw_activity_withdraw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawActivityWithdrawRecordBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only hold R.id.rvRecord when the break is taken. That id is
        // then reported in the exception below.
        missingId: {
            id = R.id.rvRecord;
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }
            // The cast requires the root of the layout to be a FrameLayout. A different root type
            // throws ClassCastException here.
            return new WithdrawActivityWithdrawRecordBinding((FrameLayout) rootView, rvRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
