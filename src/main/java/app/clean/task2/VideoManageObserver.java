/*
 * Observer for a video scan stream. Its onNext passes the model's videoBeans to updateData on its
 * extra object, cast to CleanVideoManageActivity. An error or completion calls
 * cancelLoadingDialog, so the loading dialog is cancelled whichever way the stream ends.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoManageObserver implements Observer<String> {
    public final VideoScanModel videoNode;

    public VideoManageObserver(VideoScanModel videoScanModel) {
        this.videoNode = videoScanModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(String value) {
        ((CleanVideoManageActivity) videoNode.extra).updateData(videoNode.videoBeans);
    }

    @Override
    public void onError(Throwable e) {
        ((CleanVideoManageActivity) videoNode.extra).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        ((CleanVideoManageActivity) videoNode.extra).cancelLoadingDialog();
    }
}
