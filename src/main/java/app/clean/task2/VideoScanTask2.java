/*
 * On subscription, runs the presenter's video directory scan, then emits one empty string as a
 * done signal and completes; results are read from the presenter.
 */
package app.clean.task2;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class VideoScanTask2 implements FlowableOnSubscribe<String> {

    public final WxVideoScanTask presenter;
    public final String path;

    public VideoScanTask2(WxVideoScanTask presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(FlowableEmitter<String> e) throws Exception {

        presenter.scanDir(path);
        e.onNext("");
        e.onComplete();
    }
}
