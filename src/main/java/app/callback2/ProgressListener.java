/*
 * Callback that receives an integer progress value through its single method.
 */
package app.callback2;

public interface ProgressListener {

    void onProgress(int progress);
}
