/*
 * A WeakCache-based presenter for the image screen, plus the ImageCallback interface for confirm
 * and cancel.
 */
package app.clean.task2;

import app.storage2.WeakCache;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ImagePresenter extends WeakCache {

    public ImagePresenter(RxAppCompatActivity activity) {
        super(4);
    }

    public interface ImageCallback {
        void onConfirm();

        void onCancel();
    }
}
