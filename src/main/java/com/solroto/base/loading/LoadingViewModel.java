/*
 * View model base holding one action-loading LiveData, created on first access through
 * ActionLoadingFactory and then reused for the model's life. Screens call enableActionLoading to
 * subscribe, and the coroutine scope is the view model's own, cancelled when the model is cleared.
 */
package com.solroto.base.loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.solroto.base.vm.BaseViewModel;

import app.observer.TaskObserver;

import app.loading.ActionLoadingState;
import app.loading.ActionLoadingView;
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
     * LazyKt.lazy defaults to synchronized initialization, so concurrent first accesses still
     * share one LiveData instance.
     */
    private final Lazy<MutableLiveData<ActionLoadingState>> actionLoadingDelegate = LazyKt.lazy(ActionLoadingFactory.INSTANCE);

    private  MutableLiveData<ActionLoadingState> get_actionLoading() {;
        return actionLoadingDelegate.getValue();
    }

    public  void enableActionLoading(LifecycleOwner owner,
                                            ActionLoadingView actionLoadingView) {
        // Each call adds a new observer, so calling it twice for the same owner delivers every
        // state to the view twice.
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

    // update, updateWithActionLoading and withActionLoading are the defaults of LoadingViewModel2:
    // declared in Kotlin, they take suspend blocks from the Kotlin view models.
}
