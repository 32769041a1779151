/*
 * Zero-argument factory that returns a new, empty MutableLiveData on each call. StatefulViewModel
 * passes INSTANCE to LazyKt.lazy, giving each view model one refresh-loading state LiveData.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshLoadingLiveDataFactory extends Lambda implements Function0 {
    public static final RefreshLoadingLiveDataFactory INSTANCE = new RefreshLoadingLiveDataFactory();

    public RefreshLoadingLiveDataFactory() {
        // Arity 0, as Function0 needs.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
