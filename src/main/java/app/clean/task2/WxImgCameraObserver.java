package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WxImgCameraObserver implements Observer {
    public final ImgCameraPresenter owner;
    public final List files;

    public WxImgCameraObserver(ImgCameraPresenter imgCameraPresenter, List files) {
        this.owner = imgCameraPresenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // The payload is ignored. Each onNext refreshes the view with the list given at
        // construction, and owner.extra must be a WXImgCameraFragment.
        String url = (String) obj;
        ((WXImgCameraFragment) this.owner.extra).updateDelFileView(this.files);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {

    }
}
