/*
 * Builds the profile-page binding from an inflated root: the root itself becomes the scroll view,
 * and nine children are looked up by id. The layout binds no variables, so the dirty flag is set
 * by invalidateAll and cleared by executeBindings without touching a view.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.clean.view.ObservableScrollView;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1; any non-zero value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root must itself be an ObservableScrollView or the cast throws ClassCastException;
        // ids that are not found give null fields.
        super(bindingComponent, root, 0,
                (ObservableScrollView) root,
                (ImageView) root.findViewById(R.id.head_img_iv),
                (TextView) root.findViewById(R.id.phone_num_tv),
                (TextView) root.findViewById(R.id.wallet_ll),
                (TextView) root.findViewById(R.id.withdrawal_ll),
                (TextView) root.findViewById(R.id.llt_invite_friend),
                (TextView) root.findViewById(R.id.step_record_ll),
                (TextView) root.findViewById(R.id.body_data_ll),
                (TextView) root.findViewById(R.id.kefu_ll),
                (TextView) root.findViewById(R.id.setting_ll));
        // mScrollView is the root, so this clears the root's tag.
        this.mScrollView.setTag(null);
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
