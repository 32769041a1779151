/*
 * Builds a 400 ms entrance effect in which a view slides in from its right, overshoots left,
 * bounces right and settles. Meanwhile it fades from half to full opacity. The three translations
 * are chained by their start offsets, and every distance is a fraction of the view's own width.
 */
package app.common2;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 创建一个进入动画动画
 */
public class EnterAnimationFactory {

    public static AnimationSet createEnterAnimation() {
        // false makes the set leave each child's own interpolator in place instead of imposing one
        // shared interpolator.
        AnimationSet animationSet = new AnimationSet(false);

        // 第一步：从右侧飞过左边一点
        TranslateAnimation step1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -0.1f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // Moves from one full width right of the view's place to 10% of its width left of it.
        step1.setDuration(300);
        step1.setInterpolator(new DecelerateInterpolator());
        step1.setStartOffset(0);

        // 第二步：从左边反弹回来一点
        TranslateAnimation step2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -0.1f,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        step2.setDuration(50);
        // Starts when step1 ends at 300 ms. It runs from 10% left to 10% right of the view's
        // place.
        step2.setStartOffset(300);
        step2.setInterpolator(new DecelerateInterpolator());

        // 第三步：从左边又反弹到正确的位置
        TranslateAnimation step3 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        step3.setDuration(50);
        // 300 + 50 = 350, so this last 50 ms leg ends at 400 ms. That matches the alpha duration.
        step3.setStartOffset(350);
        step3.setInterpolator(new DecelerateInterpolator());

        // With no start offset, the fade runs from 0 ms across the whole 400 ms of movement.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        animationSet.addAnimation(step1);
        animationSet.addAnimation(step2);
        animationSet.addAnimation(step3);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }
}
