/*
 * Connects GifShowActivity to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the activity, failing if a view is missing or
 * of the wrong type. Four views (delete, both toggles and back) get DebouncedClickListener
 * instances that forward clicks to the activity's onClick. Those views are kept here so unbind can
 * detach their listeners. unbind may run only once: it nulls every bound field and listener, and a
 * second call throws.
 */
package com.solroto.clean.tool.gifmaker.activity;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

import com.opensource.svgaplayer.SVGAImageView;

public class GifShowActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value marks the bindings as already released.
     */
    public GifShowActivity target;
    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    public View viewTvDelete;
    public View viewTvSelect1;
    public View viewTvSelect2;
    public View viewIvBack;

    @UiThread
    public GifShowActivity_ViewBinding(GifShowActivity target, View source) {
        // Each lookup uses findRequiredView, which throws with the quoted description if the id is
        // absent from source, so the layout must contain every one of these ids.
        this.target=target;
        target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, "field 'tvGabsize'"), R.id.tv_gabsize, "field 'tvGabsize'", TextView.class);
        target.tvGarbageSize1= Utils.castView(Utils.findRequiredView(source, R.id.tv_garbage_size, "field 'tvGarbageSize1'"), R.id.tv_garbage_size, "field 'tvGarbageSize1'", TextView.class);
        target.tvGarbageSize2= Utils.castView(Utils.findRequiredView(source, R.id.tv_videos_size, "field 'tvGarbageSize2'"), R.id.tv_videos_size, "field 'tvGarbageSize2'", TextView.class);
        target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, "field 'tvGb'"), R.id.tv_gb, "field 'tvGb'", TextView.class);
        target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, "field 'relGasize'"), R.id.rel_gasize, "field 'relGasize'", RelativeLayout.class);
        target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, "field 'relSelects'"), R.id.rel_selects, "field 'relSelects'", RelativeLayout.class);
        target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, "field 'tv_ql'"), R.id.tv_ql, "field 'tv_ql'", TextView.class);
        View view;
        // The delete view is both bound to a field and given a click handler, so it is also kept
        // in viewTvDelete.
        view= Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.viewTvDelete = view;
        // The listener captures the constructor's target parameter rather than this.target, so it
        // keeps the activity reachable until unbind removes it.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, "field 'tvSelectSize'"), R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select1, "field 'tvSelect1' and method 'onClick'");
        target.tvSelect1 = Utils.castView(view, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
        this.viewTvSelect1 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select2, "field 'tvSelect2' and method 'onClick'");
        target.tvSelect2 = Utils.castView(view, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
        this.viewTvSelect2 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
        target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, "field 'ivHua3'"), R.id.iv_hua3, "field 'ivHua3'", ImageView.class);
        target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, "field 'ivHua1'"), R.id.iv_hua1, "field 'ivHua1'", ImageView.class);
        target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, "field 'lineSming'"), R.id.line_sming, "field 'lineSming'", LinearLayout.class);
        target.llScannerResult = Utils.castView(Utils.findRequiredView(source, R.id.llScannerResult, "field 'llScannerResult'"), R.id.llScannerResult, "field 'llScannerResult'", LinearLayout.class);
        target.svgaImageView = Utils.castView(Utils.findRequiredView(source, R.id.svga_image, "field 'svgaImageView'"), R.id.svga_image, "field 'svgaImageView'", SVGAImageView.class);
        // The back button has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.viewIvBack = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GifShowActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once these fields are cleared, setScanStatus sees a null ivHua1 and returns early.
        target.tvGabsize = null;
        target.tvGarbageSize1 = null;
        target.tvGarbageSize2= null;
        target.tvGb= null;
        target.relGasize= null;
        target.relSelects= null;
        target.tv_ql= null;
        target.tvDelete = null;
        target.tvSelectSize= null;
        target.tvSelect1 = null;
        target.tvSelect2 = null;
        target.ivHua3 = null;
        target.ivHua1 = null;
        target.lineSming = null;
        target.llScannerResult = null;
        target.svgaImageView = null;

        // Removing the listeners drops the anonymous handlers that hold on to the activity.
        this.viewTvDelete.setOnClickListener(null);
        this.viewTvDelete = null;
        this.viewTvSelect1.setOnClickListener(null);
        this.viewTvSelect1 = null;
        this.viewTvSelect2.setOnClickListener(null);
        this.viewTvSelect2 = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
    }
}
