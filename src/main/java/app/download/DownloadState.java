/*
 * Volatile flags and byte counts that the download thread writes and other threads read or set.
 */
package app.download;

/**
 * Download state holder.
 */
public final class DownloadState {
    public volatile long totalLength = 0L;
    public volatile long downloadedBytes = 0L;
    public volatile boolean paused = false;
    public volatile boolean downloading = false;

    public DownloadState(String url, String cookie, String userAgent) {
    }
}
