/*
 * Finds a payment environment item's icon, name and state views by id, keeps the root as a
 * LinearLayout, and runs one dirty bit. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ixrevex.wealth8.R;

public class BindPayEnvironmentImpl extends BindPayEnvironment {
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BindPayEnvironmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.iv_icon),
                (TextView) root.findViewById(R.id.tv_name),
                (TextView) root.findViewById(R.id.tv_state));
        // The root must be a LinearLayout, or this cast throws ClassCastException before the dirty
        // bit is set.
        this.mboundView0 = (LinearLayout) root;
        this.mboundView0.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
