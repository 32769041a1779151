/*
 * Two-outcome callback; neither method carries any data.
 */
package app.callback;

public interface ActionCallback {

    void onSuccess();

    void onFailure();

}
