/*
 * On subscription, runs the presenter's directory scan, then emits one empty string as a done
 * signal and completes; the observer reads the results from the presenter, not from the value.
 */
package app.clean.task2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ScanDirTask implements ObservableOnSubscribe<String> {

    public final ImgCameraPresenter presenter;
    public final String path;

    public ScanDirTask(ImgCameraPresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        presenter.scanDir(path);
        e.onNext("");
        e.onComplete();
    }
}
