/*
 * When a delete stream emits, passes the stored list to updateDelFileView on the
 * WXVideoCameraFragment held in the scan task's extra; the other callbacks have empty bodies.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoCameraDeleteObserver implements Observer<String> {

    public final WxCameraScanTask scanTask;
    /**
     * Given to the fragment unchanged on every emission, so it should be the same list the delete
     * task removed.
     */
    public final List files;

    public VideoCameraDeleteObserver(WxCameraScanTask cameraScanTask, List list) {
        scanTask = cameraScanTask;
        files = list;
    }

    public void onSubscribe(Disposable disposable2) {
    }

    public void onNext(String value) {
        ((WXVideoCameraFragment) scanTask.extra).updateDelFileView(files);
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
