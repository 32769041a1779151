package scan;

/**
 * Marks the start of a WeChat scan run.
 */
public class ScanRunnable implements Runnable {
    public final JunkScanManager manager;

    public ScanRunnable(JunkScanManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        JunkScanManager.startTime = System.currentTimeMillis();
    }
}
