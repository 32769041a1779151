/*
 * Makes a view visible as soon as the animation it listens to starts, so the view shows from the
 * first frame; setVisibility(0) is View.VISIBLE.
 */
package app.clean.task2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewShowListener extends AnimatorListenerAdapter {
    public final View target;

    public ViewShowListener(PhoneThinPresenter phoneThinPresenter, View view) {
        this.target = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.target.setVisibility(0);
    }
}
