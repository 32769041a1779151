/*
 * Forwards each percentage emitted by FileCopyTask to the WXImgSaveListFragment in the scanner's
 * extra, and closes its loading dialog on completion. onSubscribe stores the Disposable in
 * scanner.disposable, which FileCopyTask disposes when a copy fails.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImgSaveCopyObserver implements Observer {
    @Override
    public void onSubscribe(Disposable d) {
        scanner.disposable = d;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        WXImgSaveListFragment activity = (WXImgSaveListFragment) scanner.extra;
        activity.cancelLoadingDialog();
    }

    public final WeChatFileScanner scanner;

    public ImgSaveCopyObserver(WeChatFileScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onNext(Object o) {
        Integer p = (Integer) o;
        WXImgSaveListFragment activity = (WXImgSaveListFragment) scanner.extra;
        activity.copySuccess(p);
    }
}
