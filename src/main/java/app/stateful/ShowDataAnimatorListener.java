/*
 * Animator listener for the switch to the data view. At start it clears both views' vertical
 * offsets and makes showView visible. At end it sets hideView to GONE, clears both offsets again
 * and restores hideView's alpha to 1, so that view is opaque when it is next shown.
 */
package app.stateful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowDataAnimatorListener extends AnimatorListenerAdapter {
    public final View showView;
    public final View hideView;

    public ShowDataAnimatorListener(View showView, View hideView) {
        this.showView = showView;
        this.hideView = hideView;
    }

    public void onAnimationEnd(Animator animation) {
        this.hideView.setVisibility(View.GONE);
        this.hideView.setAlpha(1.0F);
        this.showView.setTranslationY(0.0F);
        this.hideView.setTranslationY(0.0F);
    }

    public void onAnimationStart(Animator animation) {
        this.showView.setTranslationY(0.0F);
        this.hideView.setTranslationY(0.0F);
        this.showView.setVisibility(View.VISIBLE);
    }
}
