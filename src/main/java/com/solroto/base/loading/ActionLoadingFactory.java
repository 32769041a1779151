/*
 * Supplies a new, empty MutableLiveData of ActionLoadingState on each invoke, as a Kotlin
 * no-argument function that a lazy holder can call on first use.
 */
package com.solroto.base.loading;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.loading.ActionLoadingState;

/**
 * [LiveData] 工厂方法
 *
 */
public final class ActionLoadingFactory extends Lambda<MutableLiveData<ActionLoadingState>> implements Function0<MutableLiveData<ActionLoadingState>> {
    public static final ActionLoadingFactory INSTANCE = new ActionLoadingFactory();
    public ActionLoadingFactory () {
        // The 0 is the function's arity, since invoke takes no arguments.
        super(0);
    }
    @Override
    public MutableLiveData<ActionLoadingState> invoke() {
        return new MutableLiveData<>();
    }
}
