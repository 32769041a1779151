/*
 * Runs a QqVideoScanner's recursive scan over the given path when subscribed, then emits one empty
 * string and completes; the signal carries no data, because the results build up in the scanner's
 * groups.
 */
package app.clean.task2;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableEmitter;

public class FileScanTask implements ObservableOnSubscribe<String> {

    public final QqVideoScanner scanner;
    public final String path;

    public FileScanTask(QqVideoScanner qqFileScanner, String path) {
        this.scanner = qqFileScanner;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        this.scanner.scanDirectory(this.path);
        ObservableEmitter<String> sourceEmitter = (ObservableEmitter) emitter;
        sourceEmitter.onNext("");
        sourceEmitter.onComplete();
    }
}
