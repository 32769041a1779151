/*
 * Base dialog fragment that gets one view model of type VM on first use and ties LiveData
 * observers to its view's lifecycle, not to the fragment's. The view model comes from the store
 * that baseViewModelStore returns, made by the default factory, on the first getViewModel call,
 * and is then kept. onViewCreated calls initViewModel after super.onViewCreated. Observers
 * registered there are removed with the view and added again if the view is rebuilt.
 */
package com.solroto.base.vm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import com.solroto.base.binding.BindingDialogFragment;

import app.loadable.LoadResult;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;



import kotlin.jvm.internal.Intrinsics;

public abstract class VMDialogFragment<VM extends BaseViewModel, B extends ViewBinding> extends BindingDialogFragment<B> {

    public abstract void initViewModel();

    /**
     * Made during construction, which also calls the overridable getVMKClass; the store and
     * factory suppliers run only when getViewModel is first called.
     */
    private final Lazy<VM> viewModel$delegate = vmLazy();

    private Lazy<VM> vmLazy() {
        return new ViewModelLazy<>(getVMKClass(), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return baseViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    /**
     * A subclass can override this to pick the store, and so the scope, that holds the view model.
     * By default it is this fragment's own store, which throws IllegalStateException while the
     * fragment is detached.
     */
    public ViewModelStore baseViewModelStore() {
        ViewModelStore viewModelStore = getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public KClass<VM> getVMKClass() {
        return VMClasses.kClassOf(this);
    }

    public final VM getViewModel() {
        return (VM) this.viewModel$delegate.getValue();
    }

    public final <T> void observe(MutableLiveData<T> data, Function1<? super T, Unit> consumer) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // getViewLifecycleOwner throws while the fragment has no view, so call this only between
        // view creation and destruction. Its observers are dropped in onDestroyView, so a rebuilt
        // view does not receive duplicates.
        data.observe(getViewLifecycleOwner(), value -> consumer.invoke(value));
    }

    /** An observed value handed to its consumer (app.observer.TaskObserver kind 0). */
    public static void callObserve(Function1 consumer, Object value) { consumer.invoke(value); }

    public final <T> void observeResult(MutableLiveData<LoadResult<T>> data, Function1<? super T, Unit> consumer, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        Intrinsics.checkNotNullParameter(onError, "onError");
        data.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                consumer.invoke(result.data);
            }
            if (result.hasError()) {
                Throwable error = result.throwable;
                // An error result with a null throwable throws NullPointerException here. A result
                // that is neither success nor error calls neither callback.
                Intrinsics.checkNotNull(error);
                onError.invoke(error);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs once per created view, so it runs again whenever the dialog's view is rebuilt.
        initViewModel();
    }

    /** A load result handed to its consumer, or its error to onError (app.observer.VmPairObserver). */
    public static void callObserveResult(Function1 consumer, Function1 onError, LoadResult result) {
        // A null result throws NullPointerException. Otherwise this matches the observer lambda in
        // observeResult.
        if (result.isSuccess()) {
            consumer.invoke(result.data);
        }
        if (result.hasError()) {
            Throwable error = result.throwable;
            Intrinsics.checkNotNull(error);
            onError.invoke(error);
        }
    }
}
