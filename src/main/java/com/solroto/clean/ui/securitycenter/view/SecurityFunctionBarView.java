/*
 * A single clickable bar. setViewData fills the icon, title and description from a RecommendData,
 * and a click anywhere on the bar passes its function code to the listener.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

/**
 * A bar of the security centre (camera scan, battery check): icon, title, description and a mark.
 */
public final class SecurityFunctionBarView extends RelativeLayout {

    public interface BarClickListener {
        void onBarClick(String code);
    }

    public BarClickListener listener;
    public LorviBexFunctionGridView.RecommendData data;

    public SecurityFunctionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_security_function_bar_layout, this, true);
        setOnClickListener(v -> handleViewClick(this, v));
    }

    /**
     * With no listener, nothing happens; with no data set, the code passed is null.
     */
    public static void handleViewClick(SecurityFunctionBarView bar, View v) {
        if (bar.listener != null) {
            bar.listener.onBarClick(bar.data == null ? null : bar.data.functionId);
        }
    }

    public final void setListener(BarClickListener listener) {
        this.listener = listener;
    }

    /**
     * data must be non-null because its fields are read at once; it is also kept for later click
     * reports.
     */
    public final void setViewData(LorviBexFunctionGridView.RecommendData data) {
        this.data = data;
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(data.iconRes);
        ((TextView) findViewById(R.id.tv_title)).setText(data.title);
        ((TextView) findViewById(R.id.tv_des)).setText(data.des);
    }

    /**
     * Only shows the mark; nothing in this class hides it again.
     */
    public final void showMark() {
        findViewById(R.id.tv_mark).setVisibility(View.VISIBLE);
    }
}
