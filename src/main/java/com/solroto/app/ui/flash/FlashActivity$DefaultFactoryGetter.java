/*
 * Supplies the activity's default ViewModel factory when called, as the factory source for
 * FlashActivity's lazy FlashViewModel.
 */
package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FlashActivity$DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FlashActivity$DefaultFactoryGetter(ComponentActivity activity) {
        // Zero is the function's arity, since invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
