/*
 * Downloads a URL with HttpURLConnection into a RandomAccessFile, starting at the offset kept in
 * DownloadState so an interrupted run can resume with a Range request. The constructor starts a
 * HandlerThread, and a successful finish quits it. Results go back through mainHandler on the main
 * looper: status codes through notifyStatus, progress through ProgressNotifier and completion
 * through DownloadStarter. The state object is shared. run sets downloading and advances
 * downloadedBytes, while another thread may set paused, which the copy loop checks every 64 reads.
 */
package app.download;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import app.controller.DownloadController;

public final class DownloadWorker implements Download, Runnable {
    
    /**
     * Must be assigned before run, which dereferences it at once; downloadedBytes doubles as the
     * resume offset.
     */
    public DownloadState state;
    @Nullable
    public HandlerThread workerThread;
    @Nullable
    public Handler workerHandler;
    @Nullable
    public DownloadCallback callback;
    /**
     * Bound to the main looper, so every posted notification runs on the UI thread whichever
     * thread runs the download.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadWorker() {
        HandlerThread thread = new HandlerThread("download");
        workerThread = thread;
        thread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * The callback is read when the posted Runnable runs, not when posted. Codes from run: 1
     * paused, 2 HTTP status not 200/206, 3 directory not created, 4 finished without callback, 5
     * IOException.
     */
    public final void notifyStatus(int status) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadCallback callback_local = callback;
                if (callback_local != null) {
                    DownloadController downloadCallback = (DownloadController) callback_local;
                    Objects.requireNonNull(downloadCallback);
                    // Exceptions in this block, such as a null task, are caught and dropped so
                    // they never surface on the main thread.
                    try {
                        Objects.requireNonNull(downloadCallback.task);
                        if (!TextUtils.isEmpty(null)) {
                            throw null;
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        });
    }

    @WorkerThread
    public void run() {
        state.downloading = true;
        File downloadDir = new File((String) null);
        File downloadFile;
        // exists() short-circuits, so mkdirs is tried only when the directory is missing.
        if (!downloadDir.exists() && !downloadDir.mkdirs()) {
            notifyStatus(3);
        } else {
            String path = (String) null + File.separator + (String) null;
            downloadFile = new File(path);
            InputStream inputStream = null;
            RandomAccessFile fos = null;
            HttpURLConnection connection = null;

            try {
                URL curl = new URL(null);
                connection = (HttpURLConnection) curl.openConnection();

                // A non-zero offset asks only for the remainder: after 1048576 bytes the header is
                // "bytes=1048576-".
                if (state.downloadedBytes != 0L) {
                    connection.setRequestProperty("Range", "bytes="
                            + state.downloadedBytes + "-");
                }

                connection.setRequestProperty("Connection", "Keep-Alive");
                int code = connection.getResponseCode();

                if (code != HttpURLConnection.HTTP_OK
                        && code != HttpURLConnection.HTTP_PARTIAL) {
                    state.downloading = false;
                    notifyStatus(2);
                } else {
                    String disposition = connection
                            .getHeaderField("Content-Disposition");
                    String mimeType = connection.getContentType();
                    // The long variant, from API 24, handles bodies over 2 GB; both return -1 when
                    // the length is unknown.
                    long length = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? connection.getContentLengthLong()
                            : connection.getContentLength();
                    // A 200 body starts at byte 0, so the offset resets; a 206 length covers only
                    // the remainder, so totalLength is kept from the earlier run.
                    if (code == HttpURLConnection.HTTP_OK) {
                        state.downloadedBytes = 0L;
                        state.totalLength = length;
                    }

                    Log.d("download", disposition + mimeType);
                    inputStream = connection.getInputStream();
                    byte[] buffer = new byte[8192];
                    int bytesRead = 0;
                    // "rw" keeps existing bytes, and seeking to the offset makes a resumed body
                    // continue after them.
                    fos = new RandomAccessFile(path, "rw");
                    fos.seek(state.downloadedBytes);
                    int writeCount = 0;

                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        ++writeCount;
                        fos.write(buffer, 0, bytesRead);
                        state.downloadedBytes += (long) bytesRead;
                        // Pause and progress are checked only on every 64th read, so up to 64 ×
                        // 8192 = 524288 bytes may land after pause is set. A return still runs
                        // finally, and downloadedBytes stays the resume point.
                        if (writeCount % 64 == 0) {
                            if (state.paused) {
                                state.downloading = false;
                                this.notifyStatus(1);
                                return;
                            }

                            // Inside this branch writeCount is a multiple of 64 and so of 16,
                            // making progress go out every 64 reads.
                            if (writeCount % 16 == 0) {
                                // Copied to locals so the notifier gets a consistent snapshot.
                                long downloadedBytes = this.state.downloadedBytes;
                                long totalLength = this.state.totalLength;
                                mainHandler.post(new ProgressNotifier(this, downloadedBytes, totalLength));
                            }
                        }
                    }

                    // Flushes file contents to storage before completion is reported.
                    fos.getFD().sync();
                    if (this.callback == null) {
                        state.downloading = false;
                        notifyStatus(4);
                    } else {
                        state.downloading = false;
                        mainHandler.post(new DownloadStarter(this, downloadFile));
                    }
                    // Finished: the thread ends here. A paused or failed run keeps it, so that the
                    // worker can run again from downloadedBytes.
                    if (workerThread != null) {
                        workerThread.quit();
                    }
                }
            } catch (IOException e) {
                // downloadedBytes already counts every byte written, so a later run resumes from
                // there.
                e.printStackTrace();
                state.downloading = false;
                this.notifyStatus(5);
            } finally {
                // The file, stream and connection are each released in their own try, so one
                // failure does not skip the rest.
                if (fos != null) {
                    try {
                        fos.getFD().sync();
                    } catch (IOException e) {
                        // skip
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        // skip
                    }
                }

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // skip
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }

            }

        }
    }
}
