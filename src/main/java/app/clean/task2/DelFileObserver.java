/*
 * Handles the single done signal of a delete by handing the file list to the video management
 * activity stored in the presenter's extra field.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DelFileObserver implements Observer<String> {

    public final VideoScanModel presenter;
    public final List files;

    public DelFileObserver(VideoScanModel presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {

        CleanVideoManageActivity activityView = (CleanVideoManageActivity) presenter.extra;
        // The list sent on is the one given to the constructor; the emitted string itself carries
        // no data.
        activityView.updateDelFileView(files);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
