/*
 * Builds the whole row in code. The constructor reads android:text and android:checkable from the
 * XML attributes, then adds a title TextView that takes the spare width, a grey right TextView and
 * a SwitchCompat. Which of the last two is shown is decided once, from checkable, at construction;
 * setRightText and getSwitch then reach the kept views.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * One row of a settings list: its title (android:text) on the left, and on the right either a text
 * (setRightText) or, for a row declared android:checkable="true", a switch.
 */
public class SettingItem extends LinearLayout {
    private final TextView titleView;
    private final TextView rightView;
    private final SwitchCompat switchView;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding is given in dp, scaled by density and truncated to whole pixels: at density
        // 2.75, 16dp is 44px and 14dp is 38px.
        float dp = getResources().getDisplayMetrics().density;
        setPadding((int) (16 * dp), (int) (14 * dp), (int) (16 * dp), (int) (14 * dp));
        // Indexes 0 and 1 in the reads below follow this array's order; checkable defaults to
        // false when absent, so such rows show the right text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.checkable});
        CharSequence title = a.getText(0);
        boolean checkable = a.getBoolean(1, false);
        a.recycle();
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(15);
        titleView.setTextColor(0xFF333333);
        // Width 0 with weight 1 gives the title the space left after the right-hand views are
        // measured.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightView = new TextView(context);
        rightView.setTextSize(13);
        rightView.setTextColor(0xFF999999);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        switchView = new SwitchCompat(context);
        switchView.setVisibility(checkable ? View.VISIBLE : View.GONE);
        rightView.setVisibility(checkable ? View.GONE : View.VISIBLE);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public SwitchCompat getSwitch() {
        return switchView;
    }
}
