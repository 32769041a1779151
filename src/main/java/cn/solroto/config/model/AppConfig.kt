package cn.solroto.config.model

/**
 * The app's remote config (GET /config/by_code/{code}); the defaults hold until the first fetch or
 * the cached copy is read.
 */
data class AppConfig(
    val totalOpen: Boolean = false,
    val switch: Switch = Switch(),
    val home_insert_ad: HomeInsertAd = HomeInsertAd(),
    val track_event: TrackEvent = TrackEvent()
) {
    /** Feature switches, 1 = on. */
    data class Switch(
        val info_tab: Int = 0,
        val exit_wp_setting: Int = 0,
        val wp_keepalive: Int = 0
    )

    /** Home interstitial: first show after first_show s, then every show_interval s, show_limit a day. */
    data class HomeInsertAd(
        val first_show: Int = 0,
        val show_interval: Int = 0,
        val show_limit: Int = 0
    )

    /** Event tracking: on (1), sample percent, event keys not collected, report interval in s. */
    data class TrackEvent(
        val enabled: Int = 1,
        val percent: Int = 100,
        val exclude: List<String> = emptyList(),
        val interval: Int = 0
    )
}
