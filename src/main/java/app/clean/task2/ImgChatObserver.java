/*
 * Receives a scan stream for image groups. On each value it refreshes the group totals in the
 * model and passes titles to the WXImgChatFragment held in model.extra.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImgChatObserver implements Observer<String> {

    public final ImageScanModel model;

    public ImgChatObserver(ImageScanModel model) {
        this.model = model;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(String value) {
            // Sizes are recomputed before the fragment update so the view shows the current
            // totals.
            model.computeGroupSizes(model.titles);
            ((WXImgChatFragment) model.extra).updateImgChat(model.titles);
    }

    @Override
    public void onError(Throwable e) {
        ((WXImgChatFragment) model.extra).cancelLoadingDialog();
    }

    /**
     * The loading dialog is closed on completion, and on an error too.
     */
    @Override
    public void onComplete() {
        ((WXImgChatFragment) model.extra).cancelLoadingDialog();
    }

}
