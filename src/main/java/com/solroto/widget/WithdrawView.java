/*
 * Builds the chip in code: this FrameLayout wraps a horizontal ShapeLinearLayout holding a 20dp
 * coin ImageView and a 14sp balance TextView. setBalance only changes the text, and the getters
 * hand out the inner views for callers to restyle.
 */
package com.solroto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import shape.ShapeLinearLayout;

/** The coin-balance chip: a coin icon and the balance on a rounded background (bg). */
public class WithdrawView extends FrameLayout {
    private final ShapeLinearLayout bg;
    private final ImageView icon;
    private final TextView tvBalance;

    public WithdrawView(Context context) {
        this(context, null);
    }

    public WithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        bg = new ShapeLinearLayout(context);
        bg.setOrientation(LinearLayout.HORIZONTAL);
        bg.setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are dp scaled by density and truncated: at density 3 the padding is 24, 12, 30 and
        // 12 px and the icon is 60 px square.
        bg.setPadding((int) (8 * dp), (int) (4 * dp), (int) (10 * dp), (int) (4 * dp));
        icon = new ImageView(context);
        icon.setImageResource(R.drawable.__widget_withdraw_coin);
        bg.addView(icon, new LinearLayout.LayoutParams((int) (20 * dp), (int) (20 * dp)));
        tvBalance = new TextView(context);
        // The 4dp left padding is the gap between icon and text.
        tvBalance.setPadding((int) (4 * dp), 0, 0, 0);
        tvBalance.setTextSize(14);
        bg.addView(tvBalance);
        addView(bg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bg.getDelegate().solidColor = 0xFFFCEDD0;
        bg.getDelegate().update();
    }

    public void setBalance(String balance) {
        tvBalance.setText(balance);
    }

    public ShapeLinearLayout getBg() {
        return bg;
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getTvBalance() {
        return tvBalance;
    }
}
