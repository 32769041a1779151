package com.solroto.clean.ui.clean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener each scroll position and when a drag starts and ends.
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        /** dy is true when the content moved down (y grew). */
        void onScrollChanged(int x, int y, int oldX, int oldY, boolean dy);

        /** 1 while the finger drags the content, 0 once it is lifted. */
        void onScrollStateChanged(int state);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(x, y, oldX, oldY, y > oldY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollViewListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                scrollViewListener.onScrollStateChanged(1);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scrollViewListener.onScrollStateChanged(0);
            }
        }
        return super.onTouchEvent(ev);
    }
}
