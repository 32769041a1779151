/*
 * Keeps a strip as tall as the system status bar by measuring to the status_bar_height dimen of
 * the android package.
 */
package com.solroto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view as tall as the status bar, which keeps content below it. */
public class StatusBarHolder extends View {
    public StatusBarHolder(Context context) {
        this(context, null);
    }

    public StatusBarHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is not found, and the height then falls back to
        // 0. The height ignores heightMeasureSpec, while the width follows the parent's spec.
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
