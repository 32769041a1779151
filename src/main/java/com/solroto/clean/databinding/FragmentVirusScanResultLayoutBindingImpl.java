/*
 * Binds the virus-scan result page: five children are looked up by id under the root and passed to
 * the parent class, the root is kept as a LinearLayout, and invalidateAll marks the binding dirty.
 * A rebind pass changes no view; executeBindings only clears the flag.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ixrevex.wealth8.R;

public class FragmentVirusScanResultLayoutBindingImpl extends FragmentVirusScanResultLayoutBinding {
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Non-zero while a rebind is pending; after construction, only 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentVirusScanResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A missing id leaves a null field; a view of another class throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.back_title),
                (TextView) root.findViewById(R.id.tv_result),
                (LinearLayout) root.findViewById(R.id.layout_risks),
                (TextView) root.findViewById(R.id.tv_rescan),
                (TextView) root.findViewById(R.id.btn_kill));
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

    /**
     * No observable fields exist, so false is always returned.
     */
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
