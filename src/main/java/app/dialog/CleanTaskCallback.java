/*
 * Scan callback that reads the totals of the four junk categories held statically by
 * JunkScanManager, then emits a fixed value to an Rx emitter and completes it.
 */
package app.dialog;

import java.util.Objects;

import scan.JunkScanManager;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableEmitter;

public class CleanTaskCallback implements JunkScanManager.Callback {
    public final ObservableEmitter emitter;
    public final TaskHolder presenter;

    public CleanTaskCallback(TaskHolder presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    /**
     * The four totals are read and discarded; requireNonNull throws NullPointerException if the
     * holder is null.
     */
    public void measureTotalSizes() {
        TaskHolder holder = presenter;
        JunkScanManager.cacheJunk.getTotalSize();
        JunkScanManager.residueJunk.getTotalSize();
        JunkScanManager.adJunk.getTotalSize();
        JunkScanManager.apkJunk.getTotalSize();
        Objects.requireNonNull(holder);
    }

    public void emitResult() {
        // The 10 is a constant, not a measured size; calling onComplete right after gives
        // subscribers one value from this call.
        Long aLong = 10L;
        ((ObservableEmitter) emitter).onNext(aLong);
        ((ObservableEmitter) emitter).onComplete();
    }
}
