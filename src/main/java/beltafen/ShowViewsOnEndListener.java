/*
 * Reveals a layout and two more views only once the animation it listens to ends; the presenter
 * argument is not kept.
 */
package beltafen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class ShowViewsOnEndListener extends AnimatorListenerAdapter {

    public final RelativeLayout layout;

    public final View firstView;

    public final View secondView;

    public ShowViewsOnEndListener(CleanScanPresenter src,
        RelativeLayout layout, View firstView, View secondView) {
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Animator calls onAnimationEnd after onAnimationCancel as well, so these views also
        // appear when the animation is cancelled.
        layout.setVisibility(View.VISIBLE);
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.VISIBLE);
    }
}
