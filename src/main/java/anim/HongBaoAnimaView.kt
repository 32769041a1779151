package anim

import android.animation.AnimatorSet
import android.content.Context
import android.widget.FrameLayout

/** Full-screen overlay over the chat page in which the coins of an opened red packet fly. */
class HongBaoAnimaView(context: Context) : FrameLayout(context) {
    var animatorSet: AnimatorSet? = null

    init {
        isClickable = false
        isFocusable = false
    }
}
