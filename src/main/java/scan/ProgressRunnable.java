package scan;

/**
 * Waits until the run is marked started or cancelled.
 */
public class ProgressRunnable implements Runnable {
    public final JunkScanManager manager;

    public ProgressRunnable(JunkScanManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (JunkScanManager.startTime == 0 && !manager.isCancelled) {
            Thread.yield();
        }
    }
}
