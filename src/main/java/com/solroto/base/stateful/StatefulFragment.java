/*
 * A fragment base that places loading, error and pull-to-refresh states around its content view
 * and renders load results from its StatefulViewModel. Every state call is forwarded to a
 * StatefulDelegate, which is built lazily on first use and by default is a StatefulRefreshDelegate
 * bound to this fragment. initViewModel registers this fragment as the target for the view model's
 * two loading-state streams. It then observes the data stream and routes each result to
 * onLoadDataSuccess or onLoadDataFailed. Subclasses only have to render data in updateUI.
 */
package com.solroto.base.stateful;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.databinding.BaseErrorViewBinding;
import com.solroto.base.loading.LoadingFragment;

import app.loadable.DataLoader;
import app.loadable.StatefulRequestKt;
import app.loadable.LoadResult;
import app.loadable.LoadRequest;
import app.loadable.StatefulRequest;

import app.refresh.RefreshView;

import app.stateful.StatefulDataView;
import app.stateful.StatefulDelegate;
import app.stateful.StatefulRefreshDelegate;
import app.stateful.StatefulRefreshHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 这里为了实现Stateful功能，将RefreshLoading和DataLoading的能力也做了实现。
 */
public abstract class StatefulFragment<VM extends StatefulViewModel<M>, B extends ViewBinding, M> extends LoadingFragment<VM, B> implements StatefulRefreshHost, DataLoader<M> {

    /**
     * Built on the first getStatefulDelegate call rather than during construction, so a subclass
     * override of createStatefulDelegate runs only after the fragment is fully constructed.
     */
    private final Lazy statefulDelegate = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return createStatefulDelegate();
        }
    });

    /**
     * Override hook. Each call returns a new delegate, so only the lazy field should call it, or
     * state would be split across instances.
     */
    public StatefulDelegate createStatefulDelegate() {
        return new StatefulRefreshDelegate(this);
    }

    public StatefulDataView createStatefulImpl() {
        return getStatefulDelegate().createStatefulImpl();
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        // The inflated content becomes the data view. It is passed to initStatefulView, and the
        // view that initStatefulView returns is used as the fragment's content instead.
        final View view = super.createContentView(layoutInflater, container);
        final Context context = requireContext();
        return initStatefulView(context, view);
    }

    @Override
    public View createErrorView(Context context) {
        // The error view is hidden at creation. Its reload button goes through onErrorReloadClick
        // to onErrorViewClicked, which the delegate handles.
        final BaseErrorViewBinding errorBinding = BaseErrorViewBinding.inflate(getLayoutInflater());
        errorBinding.tvReload.setOnClickListener(v -> onErrorReloadClick(this, v));
        errorBinding.getRoot().setVisibility(View.GONE);
        return errorBinding.getRoot();
    }

    public static void onErrorReloadClick(StatefulFragment sve, View v) {
        sve.onErrorViewClicked();
    }

    @Override
    public View createLoadingView(Context context) {
        return getStatefulDelegate().createLoadingView(context);
    }

    @Override
    public RefreshView createRefreshView(Context context) {
        return getStatefulDelegate().createRefreshView(context);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // This fragment is both the lifecycle owner and the view target, so the loading-state
        // observers are removed when the fragment's lifecycle is destroyed.
        getViewModel().enableDataLoading(this, this);
        getViewModel().enableRefreshLoading(this, this);
        observe(getViewModel().getData(), new Function1<LoadResult<M>, Unit>() {
            @Override
            public Unit invoke(LoadResult<M> state) {
                // Any non-success result goes to onLoadDataFailed, together with its throwable and
                // the request that produced it.
                if (state.isSuccess()) {
                    onLoadDataSuccess(state);
                } else {
                    onLoadDataFailed(state.throwable, state.request);
                }
                return Unit.INSTANCE;
            }
        });
    }

    // Runs the request through the view model so its loading states are shown.
    @Override
    public void loadData(LoadRequest loadRequest) {
        // The request must be a StatefulRequest, or a ClassCastException is thrown. The view-model
        // cast always holds, because of the VM type bound.
        StatefulRequestKt.requestWithStateful((StatefulRequest) loadRequest, (StatefulViewModel) getViewModel());
    }

    public void onLoadDataFailed(Throwable throwable, LoadRequest loadRequest) {
        // By default a failure only prints the stack trace, and no error view is shown from here.
        // Override this to react differently.
        throwable.printStackTrace();
    }

    public void onLoadDataSuccess(LoadResult<M> loadResult) {
        // On success, loadResult.data is unwrapped and handed to updateUI.
        updateUI(loadResult.data);
    }

    /**
     * Called with the data of each successful result, delivered by LiveData on the main thread.
     */
    public abstract void updateUI(M data);

    @Override
    public void onErrorViewClicked() {
        getStatefulDelegate().onErrorViewClicked();
    }

    @Override
    public void onRefreshViewPulled() {
        getStatefulDelegate().onRefreshViewPulled();
    }

    @Override
    public void showErrorView(String message) {
        getStatefulDelegate().showErrorView(message);
    }

    @Override
    public void showRefreshing() {
        getStatefulDelegate().showRefreshing();
    }

    public View errorView() {
        return getStatefulDelegate().errorView();
    }

    @Override
    public void showDataView() {
        getStatefulDelegate().showDataView();
    }

    @Override
    public void finishRefresh(boolean success) {
        getStatefulDelegate().finishRefresh(success);
    }

    public View loadingView() {
        return getStatefulDelegate().loadingView();
    }

    @Override
    public void showDataLoading() {
        getStatefulDelegate().showDataLoading();
    }

    public View dataView() {
        return getStatefulDelegate().dataView();
    }

    public View initStatefulView(Context context, View dataView) {
        // Java reaches StatefulRefreshHost's default initStatefulView body through DefaultImpls,
        // passing this fragment as the host.
        return StatefulRefreshHost.DefaultImpls.initStatefulView(this, context, dataView);
    }

    public RefreshView refreshView() {
        return getStatefulDelegate().refreshView();
    }

    @Override
    public boolean enableRefresh() {
        return getStatefulDelegate().enableRefresh();
    }

    @Override
    public StatefulDelegate getStatefulDelegate() {
        // The first call runs createStatefulDelegate. Later calls return that same instance.
        return (StatefulDelegate) statefulDelegate.getValue();
    }
}
