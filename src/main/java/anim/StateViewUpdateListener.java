package anim;

import android.animation.ValueAnimator;
import android.view.View;

import app.clean.task2.PhoneCleanPresenter;

/**
 * Follows the speed-up colour animation: each animated colour goes to the view's background and to
 * the status bar of the presenter's activity.
 */
public final class StateViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCleanPresenter presenter;
    public final View view;

    public StateViewUpdateListener(PhoneCleanPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int color = (Integer) animation.getAnimatedValue();
        view.setBackgroundColor(color);
        presenter.activity.getWindow().setStatusBarColor(color);
    }
}
