package track;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Reports the collected events: TrackReportStart runs every reportIntervalMillis on scope (the
 * remote config's track_event.interval overrides the interval).
 */
public final class TrackReport {
    public static final TrackReport INSTANCE = new TrackReport();
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    public static long reportIntervalMillis = 60_000L;
    /** Ticks while the screen is off; every 60th reports anyway. */
    public static int reportCounter;

    private TrackReport() {
    }
}
