/*
 * Scan callback that forwards each path and size delta from the scanner into a ScanPresenter,
 * posting follow-up work to the presenter's main-thread handler for both.
 */
package app.clean.result;

import androidx.constraintlayout.motion.widget.TaskRunnable;

import app.clean.dispatch.TaskDispatcher;
import app.common2.JunkScanner;

public class ScanProgressListener implements JunkScanner.ScanCallback {
    public final ScanPresenter host;

    public ScanProgressListener(ScanPresenter host) {
        this.host = host;
    }

    @Override
    public void onScanPath(String filePath) {
        host.handler.post(new TaskRunnable(this, filePath));
    }

    @Override
    public void onScanSize(long delta) {
        // The delta is added on the calling thread, before the post.
        host.progressSize += delta;
        host.handler.post(new TaskDispatcher(this));
    }
}
