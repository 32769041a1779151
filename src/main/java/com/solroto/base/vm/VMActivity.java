/*
 * Base activity that gets one view model of type VM from its own ViewModelStore on first use and
 * ties LiveData observers to the activity's lifecycle. The lookup is built while the instance is
 * constructed but runs only on the first getViewModel call, and that instance is kept for later
 * calls. onCreate calls the subclass's initViewModel right after super.onCreate, a point where
 * getViewModel and the observe helpers can be used.
 */
package com.solroto.base.vm;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import com.solroto.base.binding.BindingActivity;

import app.loadable.LoadResult;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;



import kotlin.jvm.internal.Intrinsics;

public abstract class VMActivity<VM extends BaseViewModel, B extends ViewBinding> extends BindingActivity<B> {

    public abstract void initViewModel();

    /**
     * Made during construction, so getVMKClass runs before any subclass field initializer does;
     * the store and factory suppliers below run only on the first getValue.
     */
    private final Lazy<VM> viewModel$delegate = vmLazy();

    private Lazy<VM> vmLazy() {
        return new ViewModelLazy<>(getVMKClass(), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = VMActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return VMActivity.this.getDefaultViewModelProviderFactory();
            }
        });
    }

    public KClass<VM> getVMKClass() {
        return VMClasses.kClassOf(this);
    }

    public final VM getViewModel() {
        // The first call creates the VM or fetches it from the store; later calls return the
        // cached instance.
        return (VM) this.viewModel$delegate.getValue();
    }

    public final VM currentDefaultVM() {
        return getViewModel();
    }

    public final <T> void observe(MutableLiveData<T> data, Function1<? super T, Unit> consumer) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // An observer bound to the activity stays registered until the activity is destroyed, and
        // it still receives a value set before this call once the activity is started.
        data.observe(this, value -> consumer.invoke(value));
    }

    public final <T> void observeResult(MutableLiveData<LoadResult<T>> data, Function1<? super T, Unit> consumer, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        Intrinsics.checkNotNullParameter(onError, "onError");
        data.observe(this, result -> {
            // Success and error are tested separately, so a result that is neither calls nothing,
            // and one that is both calls consumer and then onError.
            if (result.isSuccess()) {
                consumer.invoke(result.data);
            }
            if (result.hasError()) {
                Throwable error = result.throwable;
                // An error result whose throwable is null throws NullPointerException here and
                // never reaches onError.
                Intrinsics.checkNotNull(error);
                onError.invoke(error);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /** An observed value handed to its consumer (app.observer.VmObserver). */
    public static void callObserve(Function1 consumer, Object value) { consumer.invoke(value); }

    /** A load result handed to its consumer, or its error to onError (app.observer.VmPairObserver). */
    public static void callObserveResult(Function1 consumer, Function1 onError, LoadResult result) {
        // A null result throws NullPointerException at this first call.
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
