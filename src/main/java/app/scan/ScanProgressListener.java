/*
 * Callback interface with an int progress report plus onCreate.
 */
package app.scan;

public interface ScanProgressListener {
    void onScanLoadingProgress(int deep);

    void onCreate();
}
