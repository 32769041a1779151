/*
 * Animator update listener that passes each animation frame, with the captured start value and
 * image view, to a static icon-animation handler on one of two activities. Mode 0 goes to the
 * speed-up clean activity's handler, while mode 1 and every other value go to two different
 * handlers on the super-saving activity.
 */
package app.anim.progress;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.solroto.clean.ui.clean.activity.SpeedUpClearActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperSavingNowActivity;

public final class ProgressAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final float startValue;
    public final ImageView view;

    public ProgressAnimatorUpdater(float startValue, ImageView view, int mode) {
        this.mode = mode;
        this.startValue = startValue;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The mode selects which screen's animation handler is driven.
        switch (mode) {
            case 0: {
                float startValue_second = this.startValue;
                ImageView view_first = this.view;
                SpeedUpClearActivity.onIconAnimationUpdate(startValue_second, view_first, animation);
                break;
            }

            // Mode 1 and the default branch call two different methods of the same activity, so
            // mode 2 or any other value does not act as mode 1.
            case 1: {
                float startValue_second_1 = this.startValue;
                ImageView view_first_1 = this.view;
                PhoneSuperSavingNowActivity.onIconAnimationStep(startValue_second_1, view_first_1, animation);
                break;
            }

            default: {
                float startValue_second_2 = this.startValue;
                ImageView view_first_2 = this.view;
                PhoneSuperSavingNowActivity.onIconAnimationUpdate(startValue_second_2, view_first_2, animation);
            }
        }
    }
}
