/*
 * An Observable source that runs QqFileScanner.scanDirectory on three paths in order, on the
 * subscribing thread. It then emits one empty string and completes, telling the subscriber that
 * all three scans finished.
 */
package app.clean.task2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PathScanSubscribe implements ObservableOnSubscribe<String> {
    public final QqFileScanner presenter;
    public final String path1;
    public final String path2;
    public final String path3;

    public PathScanSubscribe(QqFileScanner helper, String path1, String path2, String path3) {
        this.presenter = helper;
        this.path1 = path1;
        this.path2 = path2;
        this.path3 = path3;
    }

    @Override
    public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
        // The scans run one after another. An exception from any of them skips the rest and
        // reaches the subscriber as onError.
        this.presenter.scanDirectory(this.path1);
        this.presenter.scanDirectory(this.path2);
        this.presenter.scanDirectory(this.path3);
        ObservableEmitter<String> emitter = (ObservableEmitter) observableEmitter;
        emitter.onNext("");
        emitter.onComplete();
    }
}
