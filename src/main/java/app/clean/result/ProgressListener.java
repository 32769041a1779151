package app.clean.result;

import app.clean.dispatch.TaskDispatcher;

import app.common2.JunkScanner;

public class ProgressListener implements JunkScanner.ScanCallback {
    public final CleanMainPresenter presenter;

    public ProgressListener(CleanMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScanPath(String filePath) {

    }

    @Override
    public void onScanSize(long delta) {
        // Adds each reported delta to the presenter's running total, then posts follow-up work to
        // the main-looper handler, where the fragment shows the new total (refreshData).
        presenter.totalSize = presenter.totalSize + delta;
        presenter.handler.post(new TaskDispatcher(presenter.fragment));
    }
}
