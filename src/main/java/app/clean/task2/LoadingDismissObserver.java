/*
 * An Observer that ignores subscription, values and errors. Only on completion does it hide the
 * loading dialog of the ImageActivity held as the presenter's extra.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.activity.ImageActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class LoadingDismissObserver implements Observer<String> {
    public final ImagePresenter presenter;
    public LoadingDismissObserver(ImagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        ((ImageActivity) this.presenter.extra).cancelLoadingDialog();
    }
}
