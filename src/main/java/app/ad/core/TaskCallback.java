/*
 * Callback interface with a single no-argument onTask method and no result.
 */
package app.ad.core;

public interface TaskCallback {
	void onTask();
}
