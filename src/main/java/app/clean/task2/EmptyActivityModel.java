/*
 * A WeakCache subclass built with the argument 4; its constructor takes an activity but does not
 * store it.
 */
package app.clean.task2;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import app.storage2.WeakCache;

public class EmptyActivityModel extends WeakCache {

    public EmptyActivityModel(RxAppCompatActivity activity) {
        super(4);
    }

}
