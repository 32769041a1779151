/*
 * Holds the eight views of the junk-scan page: the root LinearLayout, a back image, an SVGA
 * animation view, two texts for the junk amount and its unit, a progress text, the result
 * RecyclerView and a stop text. The subclass fills each of them once, through the constructor.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.widget.FuturaRoundTextView;

/**
 * Data binding of fragment_scan.xml: its views with ids.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
    /**
     * This is the root view itself; the subclass passes root here rather than a looked-up child.
     */
    @NonNull
    public final LinearLayout layoutScanRoot;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as SVGAImageView, so the view under this id must be one.
     */
    @NonNull
    public final SVGAImageView lottieAnimationView;

    @NonNull
    public final FuturaRoundTextView tvJunkTotal;

    @NonNull
    public final FuturaRoundTextView tvJunkUnit;

    @NonNull
    public final TextView tvScanningProgressFile;

    @NonNull
    public final RecyclerView rvContentList;

    @NonNull
    public final TextView tvStopClean;

    /**
     * Arguments go to the fields by position; the three leading ones go to ViewDataBinding.
     */
    protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutScanRoot, ImageView ivBack, SVGAImageView lottieAnimationView, FuturaRoundTextView tvJunkTotal, FuturaRoundTextView tvJunkUnit, TextView tvScanningProgressFile, RecyclerView rvContentList, TextView tvStopClean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutScanRoot = layoutScanRoot;
        this.ivBack = ivBack;
        this.lottieAnimationView = lottieAnimationView;
        this.tvJunkTotal = tvJunkTotal;
        this.tvJunkUnit = tvJunkUnit;
        this.tvScanningProgressFile = tvScanningProgressFile;
        this.rvContentList = rvContentList;
        this.tvStopClean = tvStopClean;
    }
}
