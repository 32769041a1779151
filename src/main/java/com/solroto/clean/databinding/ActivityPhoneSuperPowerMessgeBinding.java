/*
 * Holds the back icon, title and switch of the super-power message layout. Both factories end in
 * bind, which passes the root to ActivityPhoneSuperPowerMessgeBindingImpl for the id lookups.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of activity_phone_super_power_messge (no variables).
 */
public abstract class ActivityPhoneSuperPowerMessgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SwitchButton switchButton;

    protected ActivityPhoneSuperPowerMessgeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, TextView tvTitle, SwitchButton switchButton) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.switchButton = switchButton;
    }

    @NonNull
    public static ActivityPhoneSuperPowerMessgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout attributes produce no LayoutParams and
        // the view is returned unattached.
        return bind(inflater.inflate(R.layout.activity_phone_super_power_messge, null, false));
    }

    @NonNull
    public static ActivityPhoneSuperPowerMessgeBinding bind(@NonNull View view) {
        // Every call builds a new Impl and repeats the lookups; nothing is cached here.
        return new ActivityPhoneSuperPowerMessgeBindingImpl(null, view);
    }
}
