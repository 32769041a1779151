/*
 * Relays each frame of a ValueAnimator to the cooling activity, with id choosing the handler: 0
 * goes to onFirstAnimationUpdate and anything else to onSecondAnimationUpdate. The animator is
 * passed through so the handler can read the current animated value.
 */
package ui.main.listener;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class PhoneCoolingAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final PhoneCoolingActivity activity;
    public final int id;

    public PhoneCoolingAnimListener(PhoneCoolingActivity phoneCoolingActivity, int i) {
        this.id = i;
        this.activity = phoneCoolingActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                PhoneCoolingActivity.onFirstAnimationUpdate(activity, valueAnimator);
                return;
            default:
                PhoneCoolingActivity.onSecondAnimationUpdate(activity, valueAnimator);
                return;
        }
    }
}
