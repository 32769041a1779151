/*
 * Callback with completion, indexed progress update with object, and error notifications.
 */
package app.net2;

public interface Callback2 {
    void onComplete();

    void onUpdate(int i, Object obj);

    void onError();
}
