/*
 * Gives a scan screen its spinning mark: playRoundAnim starts an endless rotation on an image view
 * and returns the animator, which the caller must cancel.
 */
package presenter;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.storage2.WeakCache;

/**
 * Presenter of the Kuaishou cache screen: supplies the scanning marks' endless rotation.
 */
public class GifShowPresenter extends WeakCache {
    public RxAppCompatActivity activity;

    public GifShowPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    public ObjectAnimator playRoundAnim(ImageView imageView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        animator.setDuration(500);
        // From 0 to 360 degrees in 500 ms, linear and repeated without end, the view turns twice a
        // second with no easing where one turn meets the next.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }
}
