/*
 * Subclass of WeakCache that adds no members; its constructor does not keep the activity it is
 * given.
 */
package beltafen;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.storage2.WeakCache;

public class RxLifecyclePresenterB extends WeakCache {

    public RxLifecyclePresenterB(RxAppCompatActivity someView) {
        super(4);
    }
}
