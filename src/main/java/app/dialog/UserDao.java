/*
 * WeakCache subclass whose constructor passes 4 to the superclass and does not keep the activity.
 */
package app.dialog;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.storage2.WeakCache;

public class UserDao extends WeakCache {

    public UserDao(RxAppCompatActivity rxAppCompatActivity) {
        super(4);
    }
}
