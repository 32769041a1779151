/*
 * Fills its parent and shows a default ProgressBar in the middle. setInCenter records the
 * requested mode and puts the bar's gravity back to center.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Full-size view with a spinning indicator, shown by the state screens while data loads.
 */
public class LoadingView extends FrameLayout {
    public final ProgressBar progressBar;
    public CenterMode centerMode;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Match-parent in both directions, so the loading view covers the whole area its host
        // gives it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        // These are FrameLayout params, which lets setInCenter cast them back and change the
        // gravity.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setInCenter(CenterMode mode) {
        this.centerMode = mode;
        // The cast holds because the constructor added the bar with FrameLayout params.
        LayoutParams params = (LayoutParams) progressBar.getLayoutParams();
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
    }
}
