/*
 * Shows the fixed end state of the cleaning page. It reuses the cleaning layout with the green end
 * colour and the cleaned hint already set, and setData fills in the title, amount and unit.
 */
package com.solroto.clean.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.clean.dispatch.ViewClickListener;
import cn.ixrevex.wealth8.R;

/**
 * The page shown once cleaning is over: the amount cleaned and a back mark that goes to the click
 * listener.
 */
public class CleanedAnimView extends FrameLayout {
    public interface CleanedAnimClickCallback {
        void onClick();
    }

    public interface ClickListener {
        void onClick();
    }

    public ClickListener clickListener;
    public TextView tvTitle;
    public TextView tvSize;
    public TextView tvUnit;

    public CleanedAnimView(Context context) {
        this(context, null);
    }

    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same layout as the cleaning page; the colour and hint set below fix it at the
        // countdown's final look.
        LayoutInflater.from(context).inflate(R.layout.view_clean_anim, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvSize = findViewById(R.id.tv_clean_size);
        tvUnit = findViewById(R.id.tv_clean_unit);
        findViewById(R.id.layout_clean_anim).setBackgroundColor(0xFF1FBF6A);
        ((TextView) findViewById(R.id.tv_clean_hint)).setText(R.string.clean_cleaned);
        // The back mark's click goes through a ViewClickListener built on this view.
        findViewById(R.id.iv_back).setOnClickListener(new ViewClickListener(this));
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Sets the three texts exactly as given, with no formatting.
     */
    public void setData(String title, String size, String unit) {
        tvTitle.setText(title);
        tvSize.setText(size);
        tvUnit.setText(unit);
    }
}
