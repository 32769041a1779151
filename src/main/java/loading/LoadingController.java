/*
 * Pairs an ActionLoadingView with a coroutine scope that WifiUtils.createScope builds on the IO
 * dispatcher, both fixed at construction and exposed as fields.
 */
package loading;

import app.network.WifiUtils;

import android.content.Context;

import app.loading.ActionLoadingView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LoadingController {
    public final ActionLoadingView actionLoading;
    public final CoroutineScope state;

    public LoadingController(Context context, ActionLoadingView actionLoading) {
        this.actionLoading = actionLoading;
        state = WifiUtils.createScope(Dispatchers.getIO());
    }
}
