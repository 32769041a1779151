package app.chat.detail

import app.clean.config.BaseView
import binding.ListHost

/** The chat page that hosts the message list: it plays the coin animation of an opened red packet. */
interface HongBaoAnimator : ListHost, BaseView {
    fun startHongBaoAnimation()
}
