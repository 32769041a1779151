/*
 * Mirrors the current integer value of a ValueAnimator into three text views on every frame: the
 * bare number goes into the first two, and a prefixed label with a unit goes into the third.
 * PhoneCleanPresenter attaches it to its count-up animator.
 */
package app.clean.task2;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class AnimatedTextUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final TextView firstText;
   public final TextView secondText;
   public final TextView unitText;

   public AnimatedTextUpdater(TextView firstText, TextView secondText, TextView unitText) {
      this.firstText = firstText;
      this.secondText = secondText;
      this.unitText = unitText;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator anim) {
      TextView firstText = this.firstText;
      TextView secondText = this.secondText;
      TextView unitText = this.unitText;
      if (this.firstText != null) {
         // The cast needs an integer animator such as one from ValueAnimator.ofInt; a float
         // animator would throw ClassCastException here.
         int num = (int)anim.getAnimatedValue();
         firstText.setText("" + num);
         secondText.setText("" + num);
         StringBuilder label = new StringBuilder().append("一键加速 ").append(num);
         // The unit depends only on the raw value. For example, 300 ends the label in "300MB" and
         // 1500 ends it in "1500GB".
         unitText.setText(label.append(num < 1024 ? "MB" : "GB").toString());
      }

   }
}
