package ui

import android.animation.Animator

/** The running spin of the red-packet dialog's open mark. */
object AnimatorHolder {
    @JvmStatic
    var animator: Animator? = null
}
