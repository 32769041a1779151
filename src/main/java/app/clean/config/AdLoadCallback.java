/*
 * Generic callback that reports either a loaded view of type T or a failure with no details.
 */
package app.clean.config;

import app.base.ItemBase;

public interface AdLoadCallback<T extends BaseView, V extends ItemBase> {

    void onLoaded(T baseView);

    void onFailed();

}
