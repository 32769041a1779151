/*
 * Relays copy progress from an Integer-emitting source to the WXImgChatFragment held in the
 * ImageScanModel's extra. The Disposable is stored in the model's subscription field. Completion
 * closes the fragment's loading dialog, and errors are ignored.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImgChatCopyObserver implements Observer {
    @Override
    public void onSubscribe(Disposable d) {
        scanner.subscription = d;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        WXImgChatFragment activity = (WXImgChatFragment) scanner.extra;
        activity.cancelLoadingDialog();
    }

    public final ImageScanModel scanner;

    public ImgChatCopyObserver(ImageScanModel scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onNext(Object o) {
        Integer p = (Integer) o;
        WXImgChatFragment activity = (WXImgChatFragment) scanner.extra;
        activity.copySuccess(p);
    }
}
