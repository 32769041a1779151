/*
 * Zero-argument factory that returns a new, empty MutableLiveData on each call. StatefulViewModel
 * passes INSTANCE to LazyKt.lazy to build its data-loading state LiveData.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DataLoadingLiveDataFactory extends Lambda implements Function0 {
    public static final DataLoadingLiveDataFactory INSTANCE = new DataLoadingLiveDataFactory();

    public DataLoadingLiveDataFactory() {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
