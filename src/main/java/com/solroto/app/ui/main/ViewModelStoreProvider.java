/*
 * Lazily supplies the activity's ViewModelStore to the ViewModelLazy in MainActivity, so
 * MainViewModel is kept in that store across configuration changes. Because it runs on first
 * request, the activity must already be attached to its application by then.
 */
package com.solroto.app.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws at once if the activity returns a null store, instead of handing null to
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
