package anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator

/**
 * The animator of coin [index]: it starts at the overlay centre (cx, cy), spreads out a little and
 * flies to (x, y), the balance icon's place; each coin starts a little after the one before.
 */
class IndexedTransform(
    private val view: HongBaoAnimaView,
    private val cx: Float,
    private val cy: Float,
    private val x: Float,
    private val y: Float
) : (Int, View) -> Animator {

    override fun invoke(index: Int, coin: View): Animator {
        val angle = Math.toRadians(index * 360.0 / view.childCount.coerceAtLeast(1))
        val spread = 120f
        val startX = cx + (Math.cos(angle) * spread).toFloat()
        val startY = cy + (Math.sin(angle) * spread).toFloat()
        coin.x = cx
        coin.y = cy
        val out = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(coin, View.X, cx, startX),
                ObjectAnimator.ofFloat(coin, View.Y, cy, startY),
            )
            duration = 300L
        }
        val fly = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(coin, View.X, startX, x),
                ObjectAnimator.ofFloat(coin, View.Y, startY, y),
                ObjectAnimator.ofFloat(coin, View.ALPHA, 1f, 0.3f),
            )
            duration = 600L
            interpolator = AccelerateInterpolator()
        }
        return AnimatorSet().apply {
            playSequentially(out, fly)
            startDelay = index * 20L
        }
    }
}
