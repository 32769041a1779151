/*
 * Wraps the __withdraw_activity_wx_entry layout, whose FrameLayout root is the only view it
 * exposes; bind looks up no children, so it never fails on a missing id.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.ixrevex.wealth8.R;

public final class WithdrawActivityWxEntryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private WithdrawActivityWxEntryBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent. addView
        // runs only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.__withdraw_activity_wx_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawActivityWxEntryBinding bind(@NonNull View rootView) {
        // This explicit check takes the place of child lookups, since the layout binds no ids. A
        // null root fails here rather than being stored in the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the root of the layout to be a FrameLayout.
        return new WithdrawActivityWxEntryBinding((FrameLayout) rootView);
    }
}
