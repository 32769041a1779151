/*
 * Draws a ring whose coloured arc covers the share of the circle given by progress, read as a
 * percent. animateProgress runs a ValueAnimator from 0 to the target. On each frame it stores the
 * value, passes it to the listener if one is set, and invalidates the view so onDraw redraws the
 * arc.
 */
package com.solroto.clean.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills to a percentage; animateProgress moves it there and tells the listener each
 * step.
 */
public class CircleProgressView extends View {
    public ProgressListener listener;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void animateProgress(int target, long duration) {
        // Always starts from 0, whatever the ring showed before.
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (Integer) animation.getAnimatedValue();
            if (listener != null) {
                listener.onProgressChanged(progress);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke scales with width but never drops below 4 px: a width of 240 gives 20.
        float stroke = Math.max(4f, getWidth() / 12f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the whole stroke inside the view's bounds.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x28, 0xD0, 0xAA));
        // Starts at the top (-90 degrees) and sweeps clockwise 3.6 degrees per point: 25 gives 90
        // degrees, and 100 gives a full circle.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }
}
