/*
 * A RelativeLayout bar that inflates its own layout into itself and makes the whole bar one click
 * target. It holds a recommendation model and a click callback, which callers set through the
 * public accessors. Both start null and stay null until setModel and setListener are called.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.lorvibex.listener.SecurityViewClickListener;

import cn.ixrevex.wealth8.R;

import kotlin.jvm.internal.Intrinsics;

public final class LorviBexRecommendBarView extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;

    public final OnRecommendClickListener getListener() {
        return listener;
    }

    public final View getMView() {
        return mView;
    }

    public final LorviBexFunctionGridView.RecommendData getModel() {
        return model;
    }

    public final void setListener(OnRecommendClickListener onRecommendClickListener) {
        listener = onRecommendClickListener;
    }

    /**
     * Unlike setModel and setListener, this setter throws on null.
     */
    public final void setMView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        mView = view;
    }

    public final void setModel(LorviBexFunctionGridView.RecommendData functionItem) {
        model = functionItem;
    }

    /**
     * Click callback that takes a single String, registered through setListener.
     */
    public interface OnRecommendClickListener {
        void onRecommendClick(String str);
    }

    public OnRecommendClickListener listener;

    public View mView;

    public LorviBexFunctionGridView.RecommendData model;

    public LorviBexRecommendBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // attachToRoot is true, so inflate returns this bar itself, and mView refers to the bar
        // rather than to the layout file's root element.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_security_home_recommend_bar_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…d_bar_layout, this, true)");
        mView = inflate;
        // Clicks anywhere on the bar go to a SecurityViewClickListener built around this view.
        setOnClickListener(new SecurityViewClickListener(this));
    }
}
