package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.helper.widget.OooO00o_2;

public class ShortDelayedAnimatorEndListener extends AnimatorListenerAdapter {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The task is posted to the main looper, so it runs on the UI thread 400 ms after the end.
        new Handler(Looper.getMainLooper())
                .postDelayed(new OooO00o_2(animation), 400);
    }
}
