// Stand-in for UIWidget (com.aries.ui, AriesHoo): RadiusFrameLayout, a FrameLayout whose colour
// background gets rounded corners.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {
    private float radius = -1;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in pixels; less than 0: half the height. */
    public void setRadius(float radius) {
        this.radius = radius;
        RadiusBackground.apply(this, radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RadiusBackground.apply(this, radius);
    }
}
