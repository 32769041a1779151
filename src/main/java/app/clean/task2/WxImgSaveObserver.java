package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WxImgSaveObserver implements Observer {
    public final WeChatFileScanner owner;
    public final List files;

    public WxImgSaveObserver(WeChatFileScanner weChatFileScanner, List files) {
        this.owner = weChatFileScanner;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // The emitted string is ignored. Each onNext refreshes the view with the list given at
        // construction, and owner.extra must be a WXImgSaveListFragment.
        String url = (String) obj;
        ((WXImgSaveListFragment) this.owner.extra).updateDelFileView(this.files);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {

    }
}
