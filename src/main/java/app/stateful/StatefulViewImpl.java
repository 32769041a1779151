/*
 * Switches which of three views is shown (data, loading or error), posting each switch through
 * UiThreadRunner.runOnUiThread. Loading appears at once. Data fades in and rises 40dp while
 * loading fades out and moves up. Error fades in while loading fades out. runningAnimator holds
 * the last started set, so showDataLoading can cancel it before its instant switch.
 */
package app.stateful;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;

import app.thread.UiThreadRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StatefulViewImpl implements StatefulDataView {
    public View dataView;
    public View loadingView;
    public View errorView;
    /**
     * Only showDataLoading cancels and clears this field; showDataView and showErrorView overwrite
     * it with their new set.
     */
    private AnimatorSet runningAnimator;

    public StatefulViewImpl(View dataView, View loadingView, View errorView) {
        // Only dataView is null-checked here; loadingView and errorView are checked each time a
        // show call runs.
        Intrinsics.checkNotNullParameter(dataView, "dataView");
        this.dataView = dataView;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    public void showDataLoading() {
        UiThreadRunner.runOnUiThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                StatefulViewImpl statefulViewImpl = StatefulViewImpl.this;
                View show = statefulViewImpl.loadingView;

                View hide1 = statefulViewImpl.dataView;
                View hide2 = statefulViewImpl.errorView;
                Intrinsics.checkNotNullParameter(show, "loadingView");
                Intrinsics.checkNotNullParameter(hide1, "dataView");
                Intrinsics.checkNotNullParameter(hide2, "errorView");
                // Instant switch with no animation. A running transition is cancelled first, so its
                // end listener runs before the new visibility is set.
                if (statefulViewImpl.runningAnimator != null) {
                    statefulViewImpl.runningAnimator.cancel();
                    statefulViewImpl.runningAnimator = null;
                }
                show.setVisibility(View.VISIBLE);
                hide1.setVisibility(View.GONE);
                hide2.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        });
    }

    public void showDataView() {
        UiThreadRunner.runOnUiThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                StatefulViewImpl statefulViewImpl = StatefulViewImpl.this;
                View hide2 = statefulViewImpl.loadingView;

                View show = statefulViewImpl.dataView;
                View hide1 = statefulViewImpl.errorView;
                Intrinsics.checkNotNullParameter(hide2, "loadingView");
                Intrinsics.checkNotNullParameter(show, "dataView");
                Intrinsics.checkNotNullParameter(hide1, "errorView");

                boolean needHideLoadingInstantly = show.getVisibility() == View.VISIBLE;//数据视图已可见时不做动画
                if (needHideLoadingInstantly) {
                    // On the instant path loading and error are hidden without any fade, because
                    // data is already on screen.
                    hide2.setVisibility(View.GONE);

                    hide1.setVisibility(View.GONE);
                } else {
                	// Error is hidden at once; only loading and data take part in the animation.
                	hide1.setVisibility(View.GONE);
                    // Uses the system display density. Example: at density 2.75, 40 × 2.75 = 110
                    // px; a fractional result such as 40 × 1.33 = 53.2 is rounded up to 54.
                    float dataViewInitY = (float)((int)Math.ceil((double)40 * Resources.getSystem().getDisplayMetrics().density));//40dp 的位移
                    ObjectAnimator showDataAlpha = ObjectAnimator.ofFloat(show, View.ALPHA, new float[]{0.0F, 1.0F});
                    ObjectAnimator showDataTranslation = ObjectAnimator.ofFloat(show, View.TRANSLATION_Y, new float[]{dataViewInitY, 0.0F});
                    ObjectAnimator hideLoadingAlpha = ObjectAnimator.ofFloat(hide2, View.ALPHA, new float[]{1.0F, 0.0F});
                    // With the 110 px example, loading moves from 0 to -110 px (up and out) while
                    // data rises from +110 px to 0.
                    ObjectAnimator hideLoadingTranslation = ObjectAnimator.ofFloat(hide2, View.TRANSLATION_Y, new float[]{0.0F, -dataViewInitY});
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(showDataAlpha, showDataTranslation, hideLoadingAlpha, hideLoadingTranslation);
                    // The duration is the platform's config_longAnimTime, read from the data
                    // view's own resources.
                    animatorSet.setDuration((long)show.getContext().getResources().getInteger(android.R.integer.config_longAnimTime));
                    // The listener also makes the data view visible when the animation starts;
                    // without it a GONE data view would animate unseen.
                    animatorSet.addListener(new ShowDataAnimatorListener(show, hide2));
                    statefulViewImpl.runningAnimator = animatorSet;
                    animatorSet.start();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public void showErrorView(String errMsg) {
        UiThreadRunner.runOnUiThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                StatefulViewImpl statefulViewImpl = StatefulViewImpl.this;
                View hide = statefulViewImpl.loadingView;

                View dataView = statefulViewImpl.dataView;
                View show = statefulViewImpl.errorView;

                Intrinsics.checkNotNullParameter(hide, "loadingView");
                Intrinsics.checkNotNullParameter(dataView, "dataView");
                Intrinsics.checkNotNullParameter(show, "errorView");
                // Data is hidden at once. Each single-value ofFloat animates from the view's
                // current alpha, error toward 1 and loading toward 0.
                dataView.setVisibility(View.GONE);
                ObjectAnimator showErrorAlpha = ObjectAnimator.ofFloat(show, View.ALPHA, new float[]{1.0F});
                ObjectAnimator hideLoadingAlpha = ObjectAnimator.ofFloat(hide, View.ALPHA, new float[]{0.0F});

                AnimatorSet animatorSet = new AnimatorSet();

                animatorSet.playTogether(showErrorAlpha, hideLoadingAlpha);
                animatorSet.setDuration((long)dataView.getContext().getResources().getInteger(android.R.integer.config_longAnimTime));
                // At the end loading is GONE with its alpha back to 1, so a later showDataLoading
                // shows it opaque.
                animatorSet.addListener(new ShowErrorAnimatorListener(show, hide));
                statefulViewImpl.runningAnimator = animatorSet;

                animatorSet.start();
                return Unit.INSTANCE;
            }
        });
    }
}
