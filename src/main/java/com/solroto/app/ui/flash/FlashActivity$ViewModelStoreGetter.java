/*
 * Supplies the activity's ViewModelStore when called, so FlashActivity's lazy FlashViewModel is
 * created in, and reused from, the activity's own store.
 */
package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlashActivity$ViewModelStoreGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public FlashActivity$ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Read on each call, not stored at construction.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

}
