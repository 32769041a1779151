/*
 * When an animation ends, posts a TaskDispatcher built from that animator to the main thread after
 * a 1.2 second delay.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import app.clean.dispatch.TaskDispatcher;

public class DelayedAnimatorEndListener extends AnimatorListenerAdapter {
    public static final int FLAG = 0;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // postDelayed takes a Runnable, so TaskDispatcher runs on the main looper 1200 ms after
        // the end.
        new Handler(Looper.getMainLooper())
                .postDelayed(new TaskDispatcher(animation), 1200);
    }
}
