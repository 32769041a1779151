package app.track

/** How often collected events are reported; the remote config (track_event.interval) overrides it. */
object TrackReportConfig {
    @JvmStatic var reportIntervalMillis: Long = 60_000L
}
