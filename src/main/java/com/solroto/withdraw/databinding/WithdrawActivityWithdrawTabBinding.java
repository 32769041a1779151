/*
 * Binds the __withdraw_activity_withdraw_tab layout, a LinearLayout root holding a TabLayout named
 * tab and a ViewPager named vp. inflate inflates the resource and hands the root to bind. bind
 * looks up tab first and vp second, returning a binding only when both exist and otherwise
 * throwing with the first missing id.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import cn.ixrevex.wealth8.R;
import com.google.android.material.tabs.TabLayout;

public final class WithdrawActivityWithdrawTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager vp;

    private WithdrawActivityWithdrawTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawActivityWithdrawTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawActivityWithdrawTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root that bind expects. The parent
        // still supplies layout parameters, and when attachToParent is true it must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.__withdraw_activity_withdraw_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawActivityWithdrawTabBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so if tab is present but vp is not, the break leaves
        // id as R.id.vp for the error message.
        missingId: {
            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            // Reached only when both views were found. The cast requires the layout root to be a
            // LinearLayout.
            return new WithdrawActivityWithdrawTabBinding((LinearLayout) rootView, tab, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
