/*
 * Listener with one method called when its owner is destroyed.
 */
package app.lifecycle;

public interface LifecycleListener {

    void onDestroy();
}
