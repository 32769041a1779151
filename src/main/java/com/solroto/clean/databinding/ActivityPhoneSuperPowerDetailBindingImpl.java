/*
 * Finds the detail screen's five views by id and keeps no dirty state, so hasPendingBindings is
 * always false. invalidateAll still requests a rebind, which ends in the empty executeBindings.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ixrevex.wealth8.R;

/**
 * Binding of activity_phone_super_power_detail: the layout binds no expressions, so there is
 * nothing to execute.
 */
public class ActivityPhoneSuperPowerDetailBindingImpl extends ActivityPhoneSuperPowerDetailBinding {

    public ActivityPhoneSuperPowerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById infers each view's type from the matching constructor parameter, so a view
        // of another class fails with ClassCastException, and a missing id stores null in that
        // field.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_app_count),
                root.findViewById(R.id.recycle_view),
                root.findViewById(R.id.btn_save));
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
