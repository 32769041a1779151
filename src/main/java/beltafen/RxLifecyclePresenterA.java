/*
 * Subclass of WeakCache that adds no members; its constructor does not keep the activity it is
 * given.
 */
package beltafen;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.storage2.WeakCache;

public class RxLifecyclePresenterA extends WeakCache {

    public RxLifecyclePresenterA(RxAppCompatActivity someView) {
        super(4);
    }
}
