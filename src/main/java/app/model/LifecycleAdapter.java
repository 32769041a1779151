package app.model;

import app.lifecycle.LifecycleListener;

/**
 * Empty onDestroy, so subclasses override it only when they need it.
 */
public class LifecycleAdapter implements LifecycleListener {

    @Override
    public void onDestroy() {
        // This space intentionally left blank.
    }
}
