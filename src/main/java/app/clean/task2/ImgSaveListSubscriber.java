/*
 * Requests an unbounded number of items from a scan Flowable. On each signal it recomputes the
 * group sizes of scanner.titleEntities and passes that list to the WXImgSaveListFragment in extra.
 * The emitted value only marks that scanning has finished.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ImgSaveListSubscriber implements Subscriber {

    public final WeChatFileScanner scanner;

    public ImgSaveListSubscriber(WeChatFileScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onSubscribe(Subscription t) {
        t.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object t) {
        t = (String) t;
        scanner.computeTitleSizes(scanner.titleEntities);
        //回调到UI
        WXImgSaveListFragment activity = (WXImgSaveListFragment) scanner.extra;
        activity.updateImgSaveList(scanner.titleEntities);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
