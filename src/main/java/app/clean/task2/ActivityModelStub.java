/*
 * A WeakCache subclass whose constructor accepts an activity and a width and passes the fixed
 * value 4 to the superclass.
 */
package app.clean.task2;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import app.storage2.WeakCache;

public class ActivityModelStub extends WeakCache {
    public ActivityModelStub(RxAppCompatActivity activity, int width) {
        super(4);
    }
}
