/*
 * Lazily created singleton that starts an endless, constant-speed spin of a view about its own
 * centre.
 */
package app.network;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class RotateAnimator {
    public static volatile RotateAnimator instance = null;

    public static RotateAnimator getInstance() {
        // Double-checked locking: the volatile field makes the instance created inside the lock
        // visible to threads that take the unlocked path.
        if (instance == null) {
            synchronized (RotateAnimator.class) {
                if (instance == null) {
                    instance = new RotateAnimator();
                }
            }
        }
        return instance;
    }


    /**
     * 图标旋转效果动画
     */
    public Animation startRotation(View v, int duration) {
        Animation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // With a null view or a non-positive duration, the animation is returned without duration,
        // interpolator or repeat set, and it is not started.
        if (v == null || duration <= 0) {
            return rotateAnimation;
        }
        rotateAnimation.setDuration(duration);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // Together with INFINITE repeat, fillAfter keeps the view at its last angle if the
        // animation is cancelled.
        rotateAnimation.setFillAfter(true);
        v.startAnimation(rotateAnimation);
        return rotateAnimation;
    }
}
