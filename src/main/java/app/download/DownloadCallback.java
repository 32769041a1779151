package app.download;

/**
 * Receives the events of a download.
 */
public interface DownloadCallback {
}
