/*
 * Works like the cooling animation listener but also carries one RelativeLayout.LayoutParams
 * object, fixed at construction and passed on every frame along with the animator. id 0 selects
 * onFirstLayoutUpdate, and any other id selects onSecondLayoutUpdate.
 */
package ui.main.listener;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class PhoneCoolingLayoutListener implements ValueAnimator.AnimatorUpdateListener {

    public final PhoneCoolingActivity activity;
    /**
     * The same params instance is handed to every update, so a change made in one frame is still
     * there in the next.
     */
    public final RelativeLayout.LayoutParams layoutParams;
    public final int id;

    public PhoneCoolingLayoutListener(PhoneCoolingActivity phoneCoolingActivity, RelativeLayout.LayoutParams layoutParams, int i) {
        this.id = i;
        this.activity = phoneCoolingActivity;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                PhoneCoolingActivity.onFirstLayoutUpdate(activity, layoutParams, valueAnimator);
                return;
            default:
                PhoneCoolingActivity.onSecondLayoutUpdate(activity, layoutParams, valueAnimator);
                return;
        }
    }
}
