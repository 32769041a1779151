/*
 * A LinearLayout that paints no background of its own: callers set the colour and radius through
 * getDelegate() and call update(), which replaces the background with a rounded fill.
 */
package shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout whose background is drawn by its BackgroundDelegate. */
public class ShapeLinearLayout extends LinearLayout {
    private final BackgroundDelegate delegate = new BackgroundDelegate(this);

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackgroundDelegate getDelegate() {
        return delegate;
    }
}
