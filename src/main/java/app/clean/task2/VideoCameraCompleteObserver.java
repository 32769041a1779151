package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Finishes a video camera scan. When the scan emits, it totals each title group's size on the
 * presenter and then passes the groups to the video camera fragment. On either error or
 * completion, it closes that fragment's loading dialog.
 */
public class VideoCameraCompleteObserver implements Observer<String> {

    public final WxCameraScanTask presenter;

    public VideoCameraCompleteObserver(WxCameraScanTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String o) {

        // Sizes are set first because updateImgCamera receives these same group objects.
        presenter.computeTitleSizes(presenter.titles);
        WXVideoCameraFragment activityView = (WXVideoCameraFragment) presenter.extra;
        activityView.updateImgCamera(presenter.titles);
    }

    @Override
    public void onError(Throwable e) {
        ((WXVideoCameraFragment) presenter.extra).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        WXVideoCameraFragment activityView = (WXVideoCameraFragment) presenter.extra;
        activityView.cancelLoadingDialog();
    }
}
