/*
 * Receives the done signal of a video scan Flowable. It totals each title group's size on the
 * presenter and then passes the groups to the video save list fragment.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class VideoSaveListSubscriber implements Subscriber<String> {

    public final WxVideoScanTask presenter;

    public VideoSaveListSubscriber(WxVideoScanTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Long.MAX_VALUE asks for unbounded demand, so the emitter is never held back by
        // backpressure.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(String o) {

        presenter.computeTitleSizes(presenter.titles);
        WXVideoSaveListFragment activityView = (WXVideoSaveListFragment) presenter.extra;
        activityView.updateImgSaveList(presenter.titles);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
