/*
 * Rewrites a TextView on every frame of a float ValueAnimator, showing the animated value
 * formatted by NumberUtils.formatOneDecimal.
 */
package beltafen;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.common2.NumberUtils;

public final class NumberTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final TextView view;

    public NumberTextUpdater(TextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Both branches write the same text, so kind 0 and any other kind look alike;
        // CleanScanPresenter passes 1.
        switch (kind) {
            case 0:
                // The animated value must be a Float, as ValueAnimator.ofFloat produces, or the
                // cast throws.
                view.setText("" + NumberUtils.formatOneDecimal(((Float) animation.getAnimatedValue()).floatValue()));
                break;
            default:
                view.setText("" + NumberUtils.formatOneDecimal(((Float) animation.getAnimatedValue()).floatValue()));
                break;
        }
    }
}
