/*
 * Makes one view visible as the animation it listens to starts, so the view is showing for the
 * first frame; the presenter argument is not kept.
 */
package beltafen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowViewOnStartListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewOnStartListener(CleanScanPresenter src, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
