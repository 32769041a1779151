/*
 * Callback with one no-argument method that signals that some work has finished.
 */
package app.callback2;

public interface SimpleCallback {
    void onComplete();
}
