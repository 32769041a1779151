package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Clears the coin overlay when its animation ends. */
class HongBaoAnimatorListener(private val view: HongBaoAnimaView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.removeAllViews()
        view.animatorSet = null
    }
}
