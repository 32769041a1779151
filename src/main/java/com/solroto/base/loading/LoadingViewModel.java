package com.solroto.base.loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.solroto.base.vm.BaseViewModel;

import app.observer.TaskObserver;

import app.loading.ActionLoadingState;
import app.loading.ActionLoadingView;
import app.loading.UpdateWithActionLoadingTask;
import app.loading.WithActionLoadingTask;
import app.loading.LoadingViewModel2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 实现 [LoadingViewModel2] 的 [BaseViewModel]
 *
 */
public abstract class LoadingViewModel extends BaseViewModel implements LoadingViewModel2 {

    /**
     * The LiveData is created on first access and then reused, so every observer of this view
     * model shares one instance.
     */
    private final Lazy<MutableLiveData<ActionLoadingState>> actionLoadingDelegate = LazyKt.lazy(ActionLoadingFactory.INSTANCE);

    private  MutableLiveData<ActionLoadingState> get_actionLoading() {;
        return actionLoadingDelegate.getValue();
    }

    public  void enableActionLoading(LifecycleOwner owner,
                                            ActionLoadingView actionLoadingView) {
        // Each call registers a new TaskObserver, so call it once per owner. LiveData removes the
        // observer when the owner is destroyed.
        getActionLoading().observe(owner, new TaskObserver(actionLoadingView));
    }

    @Override
    public MutableLiveData<ActionLoadingState> getActionLoading() {
        return get_actionLoading();
    }

    @Override
    public CoroutineScope viewModelScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, Function1<? super Throwable, Unit> function1) {
        return LoadingViewModel2.super.update(mutableLiveData, function2, function1);
    }

    @Override
    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> data, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, Function1<? super Throwable, Unit> function1) {
          // The task writes its result into data later. The same instance is returned at once,
          // before the coroutine finishes, so callers can observe it.
          withActionLoading(new UpdateWithActionLoadingTask(data, function2, null), function1);
        return data;
    }

    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> data, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        // Without an error handler, null is passed on as the handler.
        return updateWithActionLoading(data, block, null);
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> data, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return LoadingViewModel2.super.update(data, block);
    }

    @Override
    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Function1<? super Throwable, Unit> function1) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        BuildersKt.launch(viewModelScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WithActionLoadingTask(this, block, function1, null));
    }

    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        withActionLoading(block, null);
    }
}
