/*
 * A GridView subclass whose measure pass keeps the parent's width constraint but replaces its
 * height constraint.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 高度按 AT_MOST 的极大值测量，使 GridView 展开显示全部行
 */
public final class FixRowGridView extends GridView {
    public FixRowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec packs its mode into the top two bits, so the size must fit in the lower 30
        // bits. Shifting MAX_VALUE right by two keeps it in range and still larger than any
        // screen.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
