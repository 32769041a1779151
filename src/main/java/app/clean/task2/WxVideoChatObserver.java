package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WxVideoChatObserver implements Observer {
    public final WxVideoChatTask owner;
    public final List files;

    public WxVideoChatObserver(WxVideoChatTask wxVideoChatTask, List titleFiles) {
        this.owner = wxVideoChatTask;
        this.files = titleFiles;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // The string payload is ignored. Each onNext refreshes the view with the list given at
        // construction, and owner.extra must be a WXVideoChatFragment.
        String url = (String) obj;
        ((WXVideoChatFragment) this.owner.extra).updateDelFileView(this.files);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {

    }
}
