/*
 * Animator listener that writes each animated value into a TextView after passing it through
 * NumberUtils.formatOneDecimal.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.common2.NumberUtils;

public class FloatTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public FloatTextUpdateListener(TaskHolder viewHolder, TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, e.g. from ValueAnimator.ofFloat, or this cast
        // throws.
        float anim = (Float) animation.getAnimatedValue();
        textView.setText("" + NumberUtils.formatOneDecimal(anim));
    }
}
