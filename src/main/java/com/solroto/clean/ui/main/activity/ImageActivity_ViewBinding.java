/*
 * Looks up five views in an ImageActivity layout by id and stores them in the activity's fields,
 * cast to RecyclerView, TextView, ImageView, TextView and LinearLayout. No click listeners are
 * attached here. unbind nulls those fields and target, and a second unbind throws
 * IllegalStateException.
 */
package com.solroto.clean.ui.main.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class ImageActivity_ViewBinding implements Unbinder {

    public ImageActivity target;

    @UiThread
    public ImageActivity_ViewBinding(ImageActivity target, View source) {
        // A missing id or wrong widget type in any lookup below makes ButterKnife throw, leaving
        // later fields unset.
        this.target = target;

        target.recycle_view = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'"), R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.tv_delete = Utils.castView(Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'"), R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.iv_back = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'"), R.id.iv_back, "field 'iv_back'", ImageView.class);
        // cb_checkall is cast to TextView, so the layout view must be a TextView or a subclass of
        // it.
        target.cb_checkall = Utils.castView(Utils.findRequiredView(source, R.id.cb_checkall, "field 'cb_checkall'"), R.id.cb_checkall, "field 'cb_checkall'", TextView.class);
        target.line_none = Utils.castView(Utils.findRequiredView(source, R.id.line_none, "field 'line_none'"), R.id.line_none, "field 'line_none'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageActivity target = this.target;
        // The null target marks an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_view = null;
        target.tv_delete = null;
        target.iv_back = null;
        target.cb_checkall = null;
        target.line_none = null;
    }
}
