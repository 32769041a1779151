/*
 * Binds the security-center tab page: eight children are looked up by id under the root and passed
 * to the parent class, the root is kept as a LinearLayout, and the binding is marked dirty. No
 * variable or observable field exists, so a rebind pass only clears the dirty flag.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.LorviBexHeadView;
import com.solroto.clean.ui.securitycenter.view.LorviBexRecommendBarView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.widget.CommonTitleLayout;

public class FragmentLorviBexTabLayoutBindingImpl extends FragmentLorviBexTabLayoutBinding {
    /**
     * The root cast to LinearLayout; a root of another class throws ClassCastException in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 until the constructor's invalidateAll sets 0x1; executeBindings sets 0, which makes
     * hasPendingBindings false.
     */
    private long mDirtyFlags = -1L;

    public FragmentLorviBexTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked; a missing id gives a null field, and a
        // view of another class throws ClassCastException.
        super(bindingComponent, root, 0,
                (CommonTitleLayout) root.findViewById(R.id.commonTitleLayout),
                (TextView) root.findViewById(R.id.tv_security_title),
                (ObservableScrollView) root.findViewById(R.id.layout_scroll),
                (LorviBexHeadView) root.findViewById(R.id.headView),
                (LorviBexRecommendBarView) root.findViewById(R.id.recommend_bar),
                (LorviBexFunctionGridView) root.findViewById(R.id.function_gridView),
                (SecurityFunctionBarView) root.findViewById(R.id.bar_camera),
                (SecurityFunctionBarView) root.findViewById(R.id.bar_battery));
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
        // Stores no variable; true is returned for any id and value.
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
