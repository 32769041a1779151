package com.solroto.clean.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the cleaning pages with its back button. Back finishes the host activity
 * when finishOnBack is set, otherwise it tells onBackClickListener.
 */
public class CommonTitleLayout extends LinearLayout {
    public Context context;
    public boolean finishOnBack = true;
    public OnBackClickListener onBackClickListener;
    public final TextView backView;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(Color.WHITE);
        backView.setPadding(32, 24, 32, 24);
        backView.setOnClickListener(v -> {
            if (finishOnBack) {
                ((Activity) this.context).finish();
            } else if (onBackClickListener != null) {
                onBackClickListener.onBackClick();
            }
        });
        addView(backView);
    }

    /**
     * Back to the plain look: white text on no background.
     */
    public void resetStyle() {
        setBackgroundColor(Color.TRANSPARENT);
        backView.setTextColor(Color.WHITE);
    }

    public void setBgColor(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
