/*
 * Builds a title bar in code with no layout XML. A blue rootLayout 48 dp high holds content_rl of
 * the same height, and content_rl holds the back text. Clicks on the back text go to a
 * ViewClickListener that receives this layout.
 */
package cn.solroto.wifi.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clean.dispatch.ViewClickListener;

/**
 * Title bar of the Wi-Fi module's pages: {@link #rootLayout} holds {@link #content_rl}, the back
 * button and title. Back finishes the page ({@link #finishOnBack}) or goes to
 * {@link #onBackClickListener}.
 */
public class CommonTitleLayout extends FrameLayout {
    public final Context context;
    public boolean finishOnBack = true;
    public OnBackClickListener onBackClickListener;
    public final RelativeLayout rootLayout;
    public final RelativeLayout content_rl;

    public CommonTitleLayout(Context context) {
        // Delegates with null attributes, so creating the bar in code behaves like inflating it
        // with no XML attributes.
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Converts 48 dp to pixels and truncates. At density 3.0 this gives 144 px, and at density
        // 2.75 it gives 132 px.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        rootLayout = new RelativeLayout(context);
        rootLayout.setBackgroundColor(Color.parseColor("#FF2D7FF9"));
        addView(rootLayout, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        content_rl = new RelativeLayout(context);
        rootLayout.addView(content_rl, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setGravity(Gravity.CENTER_VERTICAL);
        // Side padding is a third of the bar height, so 144 px gives 48 px on each side.
        back.setPadding(height / 3, 0, height / 3, 0);
        back.setOnClickListener(new ViewClickListener(this));
        content_rl.addView(back, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
