/*
 * Binds the now-clean layout, whose root view is itself the FrameLayout, so no lookup by id is
 * needed and the root also serves as the frameLayout field. invalidateAll sets the dirty bit and
 * requests a rebind, hasPendingBindings reports the bit, and executeBindings only clears it.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityNowCleanBindingImpl extends ActivityNowCleanBinding {
    private long mDirtyFlags = -1L;

    public ActivityNowCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A root that is not a FrameLayout fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (FrameLayout) root);
        this.frameLayout.setTag(null);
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
