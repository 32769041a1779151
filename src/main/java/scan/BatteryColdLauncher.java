package scan;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Counts the kinds of a WeChat scan as they finish; the last one ends the run.
 */
public class BatteryColdLauncher implements Observer<Long> {
    public final JunkScanManager manager;

    public BatteryColdLauncher(JunkScanManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long size) {
    }

    @Override
    public void onError(Throwable e) {
        manager.onTypeFinished();
    }

    @Override
    public void onComplete() {
        manager.onTypeFinished();
    }
}
