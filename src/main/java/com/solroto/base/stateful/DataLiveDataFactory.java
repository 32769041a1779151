/*
 * Zero-argument factory that returns a new, empty MutableLiveData on each call. StatefulViewModel
 * passes INSTANCE to LazyKt.lazy to build its load-result LiveData.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DataLiveDataFactory extends Lambda implements Function0 {
    public static final DataLiveDataFactory INSTANCE = new DataLiveDataFactory();

    public DataLiveDataFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
