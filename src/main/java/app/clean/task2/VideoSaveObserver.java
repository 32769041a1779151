/*
 * Receives a copy stream. It keeps the Disposable on the scan task so the copy can be cancelled,
 * passes each progress value to copySuccess on the WXVideoSaveListFragment in the task's extra,
 * and closes its loading dialog on completion.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoSaveObserver implements Observer<Integer> {

    public final WxVideoScanTask scanTask;

    public VideoSaveObserver(WxVideoScanTask scanTask) {
        this.scanTask = scanTask;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        scanTask.disposable = disposable;
    }

    @Override
    public void onNext(Integer value) {
        ((WXVideoSaveListFragment) scanTask.extra).copySuccess(value);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        ((WXVideoSaveListFragment) scanTask.extra).cancelLoadingDialog();
    }
}
