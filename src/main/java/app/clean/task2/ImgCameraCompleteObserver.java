/*
 * Finishes an image scan. When the scan emits, it totals each group's size on the presenter and
 * then passes the groups to the image fragment. On either error or completion, it closes the
 * fragment's loading dialog.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImgCameraCompleteObserver implements Observer<String> {

    public final ImgCameraPresenter presenter;

    public ImgCameraCompleteObserver(ImgCameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String o) {

        // Sizes are computed first because updateImgCamera receives these same group objects.
        presenter.computeSizes(presenter.titles);
        WXImgCameraFragment activityView = (WXImgCameraFragment) presenter.extra;
        activityView.updateImgCamera(presenter.titles);
    }

    @Override
    public void onError(Throwable e) {
        ((WXImgCameraFragment) presenter.extra).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        WXImgCameraFragment activityView = (WXImgCameraFragment) presenter.extra;
        activityView.cancelLoadingDialog();
    }
}
