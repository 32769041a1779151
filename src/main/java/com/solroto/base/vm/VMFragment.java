/*
 * Base fragment that gets one view model of type VM on first use and ties LiveData observers to
 * the fragment's view lifecycle. getViewModel resolves the view model on its first call from the
 * store that baseViewModelStore returns, using the default factory, and returns the same instance
 * after that. onViewCreated calls the subclass's initViewModel once the view exists. Observers
 * registered there are removed when the view is destroyed and added again for each new view.
 */
package com.solroto.base.vm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import com.solroto.base.binding.BindingFragment;

import app.loadable.LoadResult;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;



import kotlin.jvm.internal.Intrinsics;

public abstract class VMFragment<VM extends BaseViewModel, B extends ViewBinding> extends BindingFragment<B> {

    public abstract void initViewModel();

    /**
     * Made during construction; getVMKClass is evaluated then, while the store lookup waits for
     * the first getViewModel call.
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
     * Overridable, so the view model can live in a store other than this fragment's own. The
     * default throws IllegalStateException if the fragment is not attached when getViewModel is
     * first called.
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
        // getViewLifecycleOwner throws if the view does not exist yet or has been destroyed, so
        // call this from onViewCreated or later. Its observers go away in onDestroyView, which
        // prevents duplicate delivery after the view is recreated.
        data.observe(getViewLifecycleOwner(), value -> consumer.invoke(value));
    }

    public final <T> void observeResult(MutableLiveData<LoadResult<T>> data, Function1<? super T, Unit> consumer, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        Intrinsics.checkNotNullParameter(onError, "onError");
        data.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                // Runs only for success; the error branch below is checked on its own, so both
                // callbacks can run for one result.
                consumer.invoke(result.data);
            }
            if (result.hasError()) {
                Throwable error = result.throwable;
                // Throws NullPointerException if an error result carries no throwable.
                Intrinsics.checkNotNull(error);
                onError.invoke(error);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Placed after super.onViewCreated so the view lifecycle owner is ready when observers are
        // registered.
        initViewModel();
    }

    /** An observed value handed to its consumer (app.observer.VmObserver). */
    public static void callObserve(Function1 consumer, Object value) { consumer.invoke(value); }

    /** A load result handed to its consumer, or its error to onError (app.observer.VmPairObserver). */
    public static void callObserveResult(Function1 consumer, Function1 onError, LoadResult result) {
        // Matches the observeResult lambda, but a null result throws NullPointerException at this
        // check.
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
