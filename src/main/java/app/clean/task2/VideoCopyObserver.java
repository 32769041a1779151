package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import o00oOoOO.oo0O_2;
import o00oOooo.o00OOOOo_2;

/**
 * Relays copy percentages to WXVideoChatFragment. The subscription is stored on the task so the
 * copy can be disposed.
 */
public class VideoCopyObserver implements oo0O_2 {
    @Override
    public void onSubscribe(o00OOOOo_2 d) {
        scanner.disposable = d;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        WXVideoChatFragment activity = (WXVideoChatFragment) scanner.view;
        activity.cancelLoadingDialog();
    }

    public final WxVideoChatTask scanner;

    public VideoCopyObserver(WxVideoChatTask scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onNext(Object o) {
        Integer p = (Integer) o;
        WXVideoChatFragment activity = (WXVideoChatFragment) scanner.view;
        activity.copySuccess(p);
    }
}
