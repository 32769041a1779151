// Stand-in for UIWidget (com.aries.ui, AriesHoo): RadiusTextView, a TextView whose colour background
// gets rounded corners.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class RadiusTextView extends AppCompatTextView {
    private float radius = -1;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
