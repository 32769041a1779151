/*
 * Consumes the done signal from a video scan. For each item it totals every title group's size and
 * shows scanner.titles in the WXVideoChatFragment held in extra. Both completion and error close
 * the fragment's loading dialog.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoChatListSubscriber implements Observer {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        ((WXVideoChatFragment) scanner.extra).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        WXVideoChatFragment activity = (WXVideoChatFragment) scanner.extra;
        activity.cancelLoadingDialog();

    }

    public final WxVideoChatTask scanner;

    public VideoChatListSubscriber(WxVideoChatTask scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onNext(Object o) {
        o = (String) o;
        //计算大小
        scanner.computeTitleSizes(scanner.titles);
        //回调UI界面
        WXVideoChatFragment activity = (WXVideoChatFragment) scanner.extra;
        activity.updateImgChat(scanner.titles);
    }
}
