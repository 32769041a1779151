/*
 * Drives a RadiusTextView through its AnimCallback listener: mode 0 sets an integer position and
 * redraws, and any other mode sets a text scale.
 */
package animation;

import android.animation.ValueAnimator;

import app.ad.listener.AdLoadListener;

import com.solroto.adsdk.widget.RadiusTextView$AnimCallback;

public final class ViewAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Only 0 is checked; every other value takes the scale branch.
     */
    public final int mode;
    public final AdLoadListener target;

    public ViewAnimUpdateListener(AdLoadListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                if (target != null) {
                    // Position mode needs an Integer-valued animator, such as ValueAnimator.ofInt.
                    int position = (Integer) animation.getAnimatedValue();
                    RadiusTextView$AnimCallback callback = (RadiusTextView$AnimCallback) target;
                    callback.view.position = position;
                    callback.view.invalidate();
                }
                break;
            default:
                if (target != null) {
                    // Scale mode needs Float values, and the target must be a
                    // RadiusTextView$AnimCallback, as in mode 0.
                    float scaleValue = (Float) animation.getAnimatedValue();
                    RadiusTextView$AnimCallback callback = (RadiusTextView$AnimCallback) target;
                    callback.view.textScaleValue = scaleValue;
                    // Unlike mode 0 this does not call invalidate here; setDrawTextSizeScale
                    // applies the new scale.
                    callback.view.setDrawTextSizeScale();
                }
                break;
        }

    }
}
