/*
 * Main-thread Runnable that DownloadWorker posts with a byte-count snapshot; it reads the worker's
 * callback only when it runs.
 */
package app.download;

import java.util.Objects;

/**
 * Reports download progress to the callback.
 */
public class ProgressNotifier implements Runnable {

    public final DownloadWorker worker;

    public ProgressNotifier(DownloadWorker downloadWorker, long downloadedBytes, long totalLength) {
        this.worker = downloadWorker;
    }

    @Override
    public void run() {
        DownloadCallback callback = worker.callback;
        if (callback != null) {
            Objects.requireNonNull(callback);
        }
    }
}
