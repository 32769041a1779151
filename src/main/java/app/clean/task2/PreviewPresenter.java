/*
 * A WeakCache-based presenter for the image preview screen, plus the empty PreviewCallback
 * interface held by the delete dialog listeners.
 */
package app.clean.task2;

import app.storage2.WeakCache;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class PreviewPresenter extends WeakCache {

    public PreviewPresenter(RxAppCompatActivity activity) {
        super(4);
    }

    public interface PreviewCallback {

    }
}
