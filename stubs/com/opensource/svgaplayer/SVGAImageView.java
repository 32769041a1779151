// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): SVGAImageView, an ImageView that
// "plays" a plain placeholder (its drawable, or a grey circle, pulsing) between startAnimation and
// stopAnimation.
package com.opensource.svgaplayer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private boolean clearsAfterStop = true;
    private int loops;
    private ObjectAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * SVGAPlayer plays the frames of a loaded SVGA item. This stub only fades alpha from 1 to 0.4
     * and back each second, and draws a grey circle when no drawable is set.
     */
    public void startAnimation() {
        stopAnimation(false);
        if (getDrawable() == null) {
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(0xFFBDBDBD);
            setImageDrawable(placeholder);
        }
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(loops > 0 ? loops - 1 : ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setAlpha(1f);
        if (clear) {
            setImageDrawable(null);
        }
    }

    /**
     * The percentage is ignored in this stub: it only restarts the pulse from the start when
     * andPlay is true. SVGAPlayer jumps to that point of the animation.
     */
    public void stepToPercentage(double percentage, boolean andPlay) {
        stopAnimation(false);
        if (andPlay) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
