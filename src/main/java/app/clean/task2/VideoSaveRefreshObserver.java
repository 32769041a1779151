/*
 * On each emission of a delete stream, passes the stored file list to updateDelFileView on the
 * WXVideoSaveListFragment held in the scan task's extra, so the view can drop those files.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoSaveRefreshObserver implements Observer<String> {

    public final WxVideoScanTask scanTask;
    public final List files;

    public VideoSaveRefreshObserver(WxVideoScanTask scanTask, List list) {
        this.scanTask = scanTask;
        // Kept unchanged and given to the fragment on every emission.
        files = list;
    }

    @Override
    public void onSubscribe(Disposable disposable2) {
    }

    @Override
    public void onNext(String value) {

        ((WXVideoSaveListFragment) scanTask.extra).updateDelFileView(files);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
