/*
 * Forwards integer progress values from an image copy stream to the image fragment held in the
 * presenter's extra field, and closes that fragment's loading dialog on completion; errors get no
 * handling here.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopyProgressObserver implements Observer<Integer> {

    public final ImgCameraPresenter presenter;

    public CopyProgressObserver(ImgCameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

        // The disposable is stored on the presenter so that ImgCopyTask can dispose this stream
        // when a copy fails.
        presenter.subscription = d;
    }

    @Override
    public void onNext(Integer o) {

        WXImgCameraFragment activityView = (WXImgCameraFragment) presenter.extra;
        // The value is the percentage that ImgCopyTask computes from the presenter's byte
        // counters.
        activityView.copySuccess(o);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

        WXImgCameraFragment activityView = (WXImgCameraFragment) presenter.extra;
        activityView.cancelLoadingDialog();
    }
}
