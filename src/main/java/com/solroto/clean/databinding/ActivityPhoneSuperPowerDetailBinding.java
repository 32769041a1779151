/*
 * Holds the five views of the super-power detail layout, going by their ids: back icon, title, app
 * count, list and save button. Both factories end in bind, which hands the root to
 * ActivityPhoneSuperPowerDetailBindingImpl for the lookups.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of activity_phone_super_power_detail (no variables).
 */
public abstract class ActivityPhoneSuperPowerDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAppCount;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView btnSave;

    protected ActivityPhoneSuperPowerDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, TextView tvTitle, TextView tvAppCount, RecyclerView recycleView, TextView btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvAppCount = tvAppCount;
        this.recycleView = recycleView;
        this.btnSave = btnSave;
    }

    @NonNull
    public static ActivityPhoneSuperPowerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes yield no LayoutParams and the
        // returned view is not attached anywhere; the caller must place it.
        return bind(inflater.inflate(R.layout.activity_phone_super_power_detail, null, false));
    }

    @NonNull
    public static ActivityPhoneSuperPowerDetailBinding bind(@NonNull View view) {
        // Each call builds a new Impl and repeats the lookups; nothing is cached here.
        return new ActivityPhoneSuperPowerDetailBindingImpl(null, view);
    }
}
