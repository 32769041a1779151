/*
 * A LinearLayout with no behaviour of its own, offering the standard constructors so it can be
 * created in code or inflated from XML.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A card of the cleaning home (video, image, sound clean-up).
 */
public class ClearCardView extends LinearLayout {

    public ClearCardView(Context context) {
        super(context);
    }

    public ClearCardView(Context context, AttributeSet attrs) {
        // The constructor used when the view is inflated from a layout.
        super(context, attrs);
    }

    public ClearCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
