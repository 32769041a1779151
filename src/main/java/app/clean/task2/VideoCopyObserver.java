/*
 * Forwards each copy percentage to the WXVideoChatFragment held in the WxVideoChatTask's extra,
 * and closes its loading dialog on completion. onSubscribe stores the Disposable on the task's
 * disposable field. Errors are ignored here.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoCopyObserver implements Observer {
    @Override
    public void onSubscribe(Disposable d) {
        scanner.disposable = d;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        WXVideoChatFragment activity = (WXVideoChatFragment) scanner.extra;
        activity.cancelLoadingDialog();
    }

    public final WxVideoChatTask scanner;

    public VideoCopyObserver(WxVideoChatTask scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onNext(Object o) {
        Integer p = (Integer) o;
        WXVideoChatFragment activity = (WXVideoChatFragment) scanner.extra;
        activity.copySuccess(p);
    }
}
