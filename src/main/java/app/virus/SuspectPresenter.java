package app.virus;

import app.anim.progress.SharedPrefsReader;

/**
 * The last full scan's time: its result holds for 30 minutes (kill_virus_overall_time).
 */
public final class SuspectPresenter {
    public static final long VALID_TIME = 30 * 60 * 1000L;

    public long getLastScanTime() {
        return SharedPrefsReader.getPrefLong("key_caches_files", "kill_virus_overall_time", 0L);
    }
}
