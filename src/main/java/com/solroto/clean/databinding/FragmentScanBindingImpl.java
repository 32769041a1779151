/*
 * Builds the junk-scan page binding from an inflated root: the root itself serves as
 * layoutScanRoot, and seven children are found by id. No variable is bound, so a rebind pass only
 * clears the dirty flag set at construction.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.widget.FuturaRoundTextView;

public class FragmentScanBindingImpl extends FragmentScanBinding {
    /**
     * -1 before construction finishes; invalidateAll sets 0x1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root must be a LinearLayout or the cast throws ClassCastException; a missing child
        // id gives a null field.
        super(bindingComponent, root, 0,
                (LinearLayout) root,
                (ImageView) root.findViewById(R.id.iv_back),
                (SVGAImageView) root.findViewById(R.id.lottie_animation_view),
                (FuturaRoundTextView) root.findViewById(R.id.tv_junk_total),
                (FuturaRoundTextView) root.findViewById(R.id.tv_junk_unit),
                (TextView) root.findViewById(R.id.tv_scanning_progress_file),
                (RecyclerView) root.findViewById(R.id.rv_content_list),
                (TextView) root.findViewById(R.id.tv_stop_clean));
        // layoutScanRoot is the root, so the root's tag is the one cleared.
        this.layoutScanRoot.setTag(null);
        // Runs last, after every field is set, so the scheduled pass sees a complete binding.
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
