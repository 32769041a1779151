/*
 * Callback interface with one no-argument onFinish method and no result.
 */
package app.core.callback;

public interface FinishCallback {
    void onFinish();
}
