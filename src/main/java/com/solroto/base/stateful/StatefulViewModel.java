/*
 * A base view model that holds three LiveData streams: data-loading state, refresh-loading state
 * and load results. Each is created lazily and kept for the model's lifetime. A view binds the two
 * state streams through enableDataLoading and enableRefreshLoading, which attach lifecycle-bound
 * observers. Subclasses implement the suspending loadData. load and the withDataLoading and
 * withRefreshLoading helpers hand the work to the app.stateful interface's default code and Kotlin
 * helpers. The two helpers each launch a coroutine in viewModelScope().
 */
package com.solroto.base.stateful;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.solroto.base.loading.LoadingViewModel;

import app.observer.TaskObserver;

import hongbao.observer.ChangeObserver;

import app.loadable.LoadResult;
import app.loadable.LoadRequest;

import app.refresh.RefreshIndicator;

import app.stateful.StatefulDataView;
import app.stateful.DataLoadingState;
import app.stateful.RefreshLoadingState;
import app.stateful.WithDataLoadingCoroutineKt;
import app.stateful.WithRefreshLoadingCoroutineKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * It implements an interface with the same simple name, so that interface is written fully
 * qualified. An unqualified StatefulViewModel in this package means this class.
 */
public abstract class StatefulViewModel<M> extends LoadingViewModel implements app.stateful.StatefulViewModel<M> {

    /**
     * LazyKt.lazy with one argument uses the synchronized mode, so exactly one LiveData is created
     * per instance, even if first access happens from several threads.
     */
    private final Lazy dataLoadingDelegate = LazyKt.lazy(DataLoadingLiveDataFactory.INSTANCE);
    private final MutableLiveData<DataLoadingState> dataLoadingLiveData() {
        return (MutableLiveData<DataLoadingState>) dataLoadingDelegate.getValue();
    }

    private final Lazy refreshLoadingDelegate = LazyKt.lazy(RefreshLoadingLiveDataFactory.INSTANCE);
    private final MutableLiveData<RefreshLoadingState> refreshLoadingLiveData() {
        return (MutableLiveData<RefreshLoadingState>) refreshLoadingDelegate.getValue();
    }

    private final Lazy dataDelegate = LazyKt.lazy(DataLiveDataFactory.INSTANCE);
    private MutableLiveData<LoadResult<M>> dataLiveData() {
        return (MutableLiveData<LoadResult<M>>) dataDelegate.getValue();
    }

    public void enableDataLoading(LifecycleOwner owner, StatefulDataView impl) {
        // Wraps impl in a TaskObserver. The observer is active only while owner is at least
        // STARTED and is removed when owner is destroyed.
        getDataLoading().observe(owner, new TaskObserver(impl));
    }

    public void enableRefreshLoading(LifecycleOwner owner, RefreshIndicator impl) {
        getRefreshLoading().observe(owner, new ChangeObserver(impl));
    }

    /**
     * Subclasses fetch the model here. Seen from Java, the suspending function returns either the
     * result or the coroutine-suspended marker.
     */
    @Override
    public abstract Object loadData(LoadRequest loadRequest, Continuation<? super M> continuation);

    @Override
    public Object load(LoadRequest loadRequest, Continuation<? super LoadResult<M>> continuation) {
        // Java must reach app.stateful.StatefulViewModel's default load body through DefaultImpls.
        return app.stateful.StatefulViewModel.DefaultImpls.load(this, loadRequest, continuation);
    }

    public void withDataLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // Same as the two-argument form with a null onError.
        withDataLoading(block, null);
    }

    public void withRefreshLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        withRefreshLoading(block, null);
    }

    @Override
    public void withDataLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Function1<? super Throwable, Unit> onError) {
        // Launches in the scope from viewModelScope() with no extra context and DEFAULT start. The
        // work is scheduled at once, this method returns without waiting, and the coroutine is
        // cancelled with that scope.
        BuildersKt.launch(viewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> WithDataLoadingCoroutineKt.withDataLoadingCoroutine(this, scope, block, onError, cont));
    }

    @Override
    public void withRefreshLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Function1<? super Throwable, Unit> onError) {
        // Mirrors withDataLoading. The only difference is that the block goes through
        // withRefreshLoadingCoroutine.
        BuildersKt.launch(viewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> WithRefreshLoadingCoroutineKt.withRefreshLoadingCoroutine(this, scope, block, onError, cont));
    }

    @Override
    public MutableLiveData<RefreshLoadingState> getRefreshLoading() {
        // Returns the single lazily created instance, so every observer and every poster shares
        // one stream.
        return refreshLoadingLiveData();
    }

    @Override
    public MutableLiveData<LoadResult<M>> getData() {
        return dataLiveData();
    }

    @Override
    public MutableLiveData<DataLoadingState> getDataLoading() {
        return dataLoadingLiveData();
    }
}
