/*
 * Runs on the main thread after DownloadWorker posts it once a download completes with a callback
 * set. It takes the worker's callback as a DownloadController, puts an entry into the host's
 * pendingTasks map, and passes the host, its application context and the controller's task to
 * DownloadService.onDownloadFinished.
 */
package app.download;

import android.content.Context;

import com.beizi.ad.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import app.controller.DownloadController;

/**
 * Hands a finished download over to the download service.
 */
public class DownloadStarter implements Runnable {
    public final DownloadWorker worker;

    public DownloadStarter(DownloadWorker downloadWorker, File file) {
        this.worker = downloadWorker;
    }

    @Override
    public void run() {
        if (worker.callback != null) {
            // The cast needs the callback to be a DownloadController; any other DownloadCallback
            // would throw ClassCastException here.
            DownloadController downloadController = (DownloadController) worker.callback;
            HashMap<String, Boolean> pendingTasks = downloadController.host.pendingTasks;
            Objects.requireNonNull(downloadController.task);
            pendingTasks.put(null, Boolean.FALSE);
            Context applicationContext = downloadController.host.getApplicationContext();
            DownloadService.onDownloadFinished(downloadController.host, applicationContext, -1L, downloadController.task);
        }
    }
}
