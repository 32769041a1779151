/*
 * Observes a delete signal. On its item, it tells the WXImgChatFragment held in the model's extra
 * to refresh using the file list given at construction. Subscription, completion and errors are
 * ignored, so a failed delete leaves the view as it was.
 */
package app.clean.task2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

import java.util.List;

public class WxImgDelSubscriber implements Observer<String> {

    public final ImageScanModel fragmentHolder;
    public final List fileList;

    public WxImgDelSubscriber(ImageScanModel fragmentHolder, List fileList) {
        this.fragmentHolder = fragmentHolder;
        this.fileList = fileList;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        ((WXImgChatFragment) fragmentHolder.extra).updateDelFileView(fileList);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
