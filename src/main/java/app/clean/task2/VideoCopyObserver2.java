package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards integer progress values from VideoCopyTask to the video camera fragment held in the
 * presenter's extra field, and closes its loading dialog on completion; errors get no handling.
 */
public class VideoCopyObserver2 implements Observer<Integer> {

    public final WxCameraScanTask presenter;

    public VideoCopyObserver2(WxCameraScanTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

        // VideoCopyTask disposes this stored disposable when a file fails to copy, which ends this
        // subscription.
        presenter.disposable = d;
    }

    @Override
    public void onNext(Integer o) {

        WXVideoCameraFragment activityView = (WXVideoCameraFragment) presenter.extra;
        activityView.copySuccess(o);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

        WXVideoCameraFragment activityView = (WXVideoCameraFragment) presenter.extra;
        activityView.cancelLoadingDialog();
    }
}
