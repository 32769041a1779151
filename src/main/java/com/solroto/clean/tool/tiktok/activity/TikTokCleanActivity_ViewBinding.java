/*
 * Connects the activity's annotated fields to the views of its layout and routes four clicks to
 * its onClick. The constructor looks up each view by id, checks its type and stores it in the
 * target. tv_delete, tv_select1, tv_select2 and iv_back get a DebouncedClickListener that forwards
 * to target.onClick. The clickable views are also kept here so unbind can detach their listeners,
 * after which every bound field on the target is null. The constructor runs once per view
 * hierarchy, and unbind may be called at most once after it.
 */
package com.solroto.clean.tool.tiktok.activity;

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

/**
 * target is non-null from construction until unbind. The four View fields exist only so their
 * listeners can be removed later.
 */
public class TikTokCleanActivity_ViewBinding implements Unbinder {
    public TikTokCleanActivity target;
    public View tvDeleteView;
    public View tvSelect1View;
    public View tvSelect2View;
    public View ivBackView;

    @UiThread
    public TikTokCleanActivity_ViewBinding(TikTokCleanActivity target, View source) {
        this.target = target;

        // findRequiredView throws with the quoted field description when the id is absent from
        // source, and castView throws when the view has another type, so layout mismatches surface
        // at bind time.
        target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, "field 'tvGabsize'"), R.id.tv_gabsize, "field 'tvGabsize'", TextView.class);
        target.tvGarbageSize1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_garbage_size, "field 'tvGarbageSize1'"), R.id.tv_garbage_size, "field 'tvGarbageSize1'", TextView.class);
        target.tvGarbageSize2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_videos_size, "field 'tvGarbageSize2'"), R.id.tv_videos_size, "field 'tvGarbageSize2'", TextView.class);
        target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, "field 'tvGb'"), R.id.tv_gb, "field 'tvGb'", TextView.class);
        target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, "field 'relGasize'"), R.id.rel_gasize, "field 'relGasize'", RelativeLayout.class);
        target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, "field 'relSelects'"), R.id.rel_selects, "field 'relSelects'", RelativeLayout.class);
        target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, "field 'tv_ql'"), R.id.tv_ql, "field 'tv_ql'", TextView.class);
        // The description names both the field and onClick because this one view serves both
        // roles; the same holds for tv_select1 and tv_select2.
        View tvDeleteView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(tvDeleteView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.tvDeleteView = tvDeleteView;
        // Taps pass through the debouncing listener before reaching onClick; which taps count as
        // repeats is decided inside DebouncedClickListener.
        tvDeleteView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, "field 'tvSelectSize'"), R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
        View tvSelect1View = Utils.findRequiredView(source, R.id.tv_select1, "field 'tvSelect1' and method 'onClick'");
        target.tvSelect1 = Utils.castView(tvSelect1View, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
        this.tvSelect1View = tvSelect1View;
        tvSelect1View.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvSelect2View = Utils.findRequiredView(source, R.id.tv_select2, "field 'tvSelect2' and method 'onClick'");
        target.tvSelect2 = Utils.castView(tvSelect2View, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
        this.tvSelect2View = tvSelect2View;
        tvSelect2View.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, "field 'ivHua3'"), R.id.iv_hua3, "field 'ivHua3'", ImageView.class);
        target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, "field 'ivHua1'"), R.id.iv_hua1, "field 'ivHua1'", ImageView.class);
        target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, "field 'lineSming'"), R.id.line_sming, "field 'lineSming'", LinearLayout.class);
        target.llScannerResult = Utils.castView(Utils.findRequiredView(source, R.id.llScannerResult, "field 'llScannerResult'"), R.id.llScannerResult, "field 'llScannerResult'", LinearLayout.class);
        target.svgaImageView = Utils.castView(Utils.findRequiredView(source, R.id.svga_image, "field 'svgaImageView'"), R.id.svga_image, "field 'svgaImageView'", SVGAImageView.class);
        View source1;
        // iv_back has no field in the activity. It is looked up only to attach the click, and kept
        // in ivBackView for unbind.
        source1 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = source1;
        source1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TikTokCleanActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes the guard above hold for any later call.
        this.target = null;

        // Every view field is nulled. setScanStatus checks ivHua1, and updateScanResult checks
        // lineSming and llScannerResult, against this state.
        target.tvGabsize = null;
        target.tvGarbageSize1 = null;
        target.tvGarbageSize2 = null;
        target.tvGb = null;
        target.relGasize = null;
        target.relSelects = null;
        target.tv_ql = null;
        target.tvDelete = null;
        target.tvSelectSize = null;
        target.tvSelect1 = null;
        target.tvSelect2 = null;
        target.ivHua3 = null;
        target.ivHua1 = null;
        target.lineSming = null;
        target.llScannerResult = null;
        target.svgaImageView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvSelect1View.setOnClickListener(null);
        tvSelect1View = null;
        tvSelect2View.setOnClickListener(null);
        tvSelect2View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
