/*
 * Holds the five views of the saving-now layout: back icon, title, ring and icon images and
 * progress text. Both factories end in bind, which gives the root to
 * ActivityPhoneSuperSavingNowBindingImpl for the id lookups.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of activity_phone_super_saving_now (no variables).
 */
public abstract class ActivityPhoneSuperSavingNowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivRing;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvProgress;

    protected ActivityPhoneSuperSavingNowBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, TextView tvTitle, ImageView ivRing, ImageView ivIcon, TextView tvProgress) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivRing = ivRing;
        this.ivIcon = ivIcon;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityPhoneSuperSavingNowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes give no LayoutParams, and the view is
        // not attached.
        return bind(inflater.inflate(R.layout.activity_phone_super_saving_now, null, false));
    }

    @NonNull
    public static ActivityPhoneSuperSavingNowBinding bind(@NonNull View view) {
        // A new Impl is built on each call; pass the layout's own root, since each lookup searches
        // only that view and its descendants.
        return new ActivityPhoneSuperSavingNowBindingImpl(null, view);
    }
}
