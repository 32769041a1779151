/*
 * An AppCompatTextView that adds nothing beyond the standard constructors, so layouts can name it
 * as its own type.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the big size numbers.
 */
public class FuturaRoundTextView extends AppCompatTextView {

    public FuturaRoundTextView(Context context) {
        super(context);
    }

    public FuturaRoundTextView(Context context, AttributeSet attrs) {
        // Inflation from a layout calls this one, passing the XML attributes.
        super(context, attrs);
    }

    public FuturaRoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
