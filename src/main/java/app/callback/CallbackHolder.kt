package app.callback

/** A process-wide callback slot that BaseApplication fills at start. */
object CallbackHolder {
    @JvmStatic
    var callback: (() -> Unit)? = null
}
