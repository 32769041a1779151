/*
 * Binds the __withdraw_activity_settings layout, a LinearLayout root with five SettingItem rows
 * and a FrameLayout named adContainer, to typed final fields. inflate inflates the layout resource
 * and passes its root to bind. bind resolves each child by id in a fixed order and returns a
 * binding only when all six are found; otherwise it throws with the name of the first missing id.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;
import com.solroto.widget.SettingItem;

public final class WithdrawActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItem itemService;

    @NonNull
    public final SettingItem itemPrivacy;

    @NonNull
    public final SettingItem itemFeedback;

    @NonNull
    public final SettingItem itemVersion;

    @NonNull
    public final SettingItem itemDelete;

    @NonNull
    public final FrameLayout adContainer;

    private WithdrawActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull SettingItem itemService, @NonNull SettingItem itemPrivacy, @NonNull SettingItem itemFeedback, @NonNull SettingItem itemVersion, @NonNull SettingItem itemDelete, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.itemService = itemService;
        this.itemPrivacy = itemPrivacy;
        this.itemFeedback = itemFeedback;
        this.itemVersion = itemVersion;
        this.itemDelete = itemDelete;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent. The parent still supplies layout parameters, and it is added to by hand only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.__withdraw_activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the id that failed.
        // Lookups run itemService, itemPrivacy, itemFeedback, itemVersion, itemDelete, then
        // adContainer. If itemVersion is the first one missing, the exception reports
        // R.id.itemVersion even when later views are absent too.
        missingId: {
            id = R.id.itemService;
            SettingItem itemService = ViewBindings.findChildViewById(rootView, id);
            if (itemService == null) {
                break missingId;
            }
            id = R.id.itemPrivacy;
            SettingItem itemPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy == null) {
                break missingId;
            }
            id = R.id.itemFeedback;
            SettingItem itemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedback == null) {
                break missingId;
            }
            id = R.id.itemVersion;
            SettingItem itemVersion = ViewBindings.findChildViewById(rootView, id);
            if (itemVersion == null) {
                break missingId;
            }
            id = R.id.itemDelete;
            SettingItem itemDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemDelete == null) {
                break missingId;
            }
            // adContainer is looked up last, so its absence is only reported once all five setting
            // rows have been found.
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The cast requires the root view of the
            // layout to be a LinearLayout.
            return new WithdrawActivitySettingsBinding((LinearLayout) rootView, itemService, itemPrivacy, itemFeedback, itemVersion, itemDelete, adContainer);
        }
        // getResourceName turns the numeric id back into its package:type/name form so the message
        // names the view. The throw is a NullPointerException, matching the null lookup that
        // caused it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
