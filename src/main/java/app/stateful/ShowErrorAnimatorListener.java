/*
 * Animator listener for the switch to the error view. showView becomes visible when the animation
 * starts. When it ends, hideView is set to GONE and its alpha is reset to 1 so it is opaque when
 * next shown. Translation is left untouched, and a null animator throws.
 */
package app.stateful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorAnimatorListener extends AnimatorListenerAdapter {
    public final View showView;
    public final View hideView;

    public ShowErrorAnimatorListener(View showView, View hideView) {
        this.showView = showView;
        this.hideView = hideView;
    }

    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        this.hideView.setVisibility(View.GONE);
        this.hideView.setAlpha(1.0F);
    }

    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation);
        this.showView.setVisibility(View.VISIBLE);
    }
}
