package app.track

/** Event collection settings that the remote config (track_event) overrides. */
object TrackCollectConfig {
    @JvmStatic var enabled: Boolean = true
    @JvmStatic var percent: Int = 100
    @JvmStatic var exclude: String = ""
}
