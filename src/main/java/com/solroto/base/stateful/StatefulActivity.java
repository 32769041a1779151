/*
 * Activity base that wraps its content view with loading, error and refresh views and routes every
 * state change through one lazily created StatefulDelegate, by default a StatefulRefreshDelegate
 * built around this activity. initViewModel wires the view model's data-loading and
 * refresh-loading signals to this activity and observes its result LiveData. Successes go to the
 * abstract updateUI and failures to onLoadDataFailed. loadData hands each request to the view
 * model through requestWithStateful.
 */
package com.solroto.base.stateful;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.databinding.BaseErrorViewBinding;
import com.solroto.base.loading.LoadingActivity;

import java.util.Objects;

import app.loadable.DataLoader;
import app.loadable.LoadRequest;
import app.loadable.LoadResult;
import app.loadable.StatefulRequest;
import app.loadable.StatefulRequestKt;

import app.refresh.RefreshView;

import app.stateful.StatefulDataView;
import app.stateful.StatefulDelegate;
import app.stateful.StatefulRefreshDelegate;
import app.stateful.StatefulRefreshHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 实现了 [StatefulRefreshHost] 的默认 [Activity]
 *
 */
public abstract class StatefulActivity<VM extends StatefulViewModel<M>, B extends ViewBinding, M>
        extends LoadingActivity<VM, B> implements StatefulRefreshHost, DataLoader<M> {


    /**
     * The delegate is built on first use, not during construction, so an overriding
     * createStatefulDelegate can rely on the subclass's own fields. Every delegating method below
     * reads this same instance.
     */
    private final Lazy<StatefulDelegate> mStatefulDelegateLazy = LazyKt.lazy(
            () -> createStatefulDelegate()
    );

    private StatefulDelegate getMStatefulDelegate() {
        return mStatefulDelegateLazy.getValue();
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Whatever initStatefulView returns becomes the content view in place of the superclass
        // view.
        return initStatefulView(this, super.createContentView(layoutInflater, viewGroup));
    }

    @Override
    public View createErrorView(Context context) {
        // The view is inflated without a parent and starts GONE, so it takes no space until the
        // delegate shows it.
        BaseErrorViewBinding errorBinding = BaseErrorViewBinding.inflate(getLayoutInflater());
        // Tapping reload goes to onErrorViewClicked, which forwards to the delegate.
        errorBinding.tvReload.setOnClickListener(
                v -> onErrorViewClicked()
        );
        errorBinding.getRoot().setVisibility(View.GONE);
        return errorBinding.getRoot();
    }

    /** The error view's reload click (app.clean.dispatch.ViewClickListener). */
    public static void handleErrorViewClick(StatefulActivity activity, View v) {
        activity.onErrorViewClicked();
    }

    @Override
    public View createLoadingView(Context context) {
        return getStatefulDelegate().createLoadingView(context);
    }

    @Override
    public RefreshView createRefreshView(Context context) {
        return getStatefulDelegate().createRefreshView(context);
    }

    /**
     * Override to supply a different delegate; it is called once, at the first delegate access.
     */
    public StatefulDelegate createStatefulDelegate() {
        return new StatefulRefreshDelegate(this);
    }

    public StatefulDataView createStatefulImpl() {
        return getStatefulDelegate().createStatefulImpl();
    }

    public View dataView() {
        return getStatefulDelegate().dataView();
    }

    @Override
    public boolean enableRefresh() {
        return getStatefulDelegate().enableRefresh();
    }

    public View errorView() {
        return getStatefulDelegate().errorView();
    }

    @Override
    public void finishRefresh(boolean success) {
        getStatefulDelegate().finishRefresh(success);
    }

    @Override
    public StatefulDelegate getStatefulDelegate() {
        return getMStatefulDelegate();
    }

    public View initStatefulView(Context context, View contentView) {
        return StatefulRefreshHost.DefaultImpls.initStatefulView(this, context, contentView);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // Registers this activity as both lifecycle owner and view for data and refresh loading,
        // after super has set up the action-loading link.
        getViewModel().enableDataLoading(this, this);
        getViewModel().enableRefreshLoading(this, this);
        Function1 updateUI = result -> {
                LoadResult<M> it = (LoadResult<M>) result;
                if (it.isSuccess()) {
                    onLoadDataSuccess(it);
                } else {
                    // A failed result must carry both its throwable and its request; if either is
                    // null, requireNonNull throws NullPointerException inside the observer.
                    onLoadDataFailed(Objects.requireNonNull(it.throwable), Objects.requireNonNull(it.request));
                }
                return Unit.INSTANCE;
         };
        observe(
                getViewModel().getData(),
                updateUI
        );

    }

    @Override
    public void loadData(LoadRequest loadRequest) {
        // loadRequest must be a StatefulRequest and the view model a StatefulViewModel, otherwise the
        // casts throw ClassCastException.
        StatefulRequestKt.requestWithStateful((StatefulRequest) loadRequest, (StatefulViewModel) getViewModel());
    }

    public View loadingView() {
        return getStatefulDelegate().loadingView();
    }

    @Override
    public void onErrorViewClicked() {
        getStatefulDelegate().onErrorViewClicked();
    }

    /**
     * By default a failure only prints its stack trace; override to react in the UI.
     */
    public void onLoadDataFailed(Throwable throwable, LoadRequest loadRequest) {
        throwable.printStackTrace();
    }

    public void onLoadDataSuccess(LoadResult<M> loadResult) {
        // Only the result's data reaches updateUI; override this to inspect the whole result.
        updateUI(loadResult.data);
    }

    @Override
    public void onRefreshViewPulled() {
        getStatefulDelegate().onRefreshViewPulled();
    }

    public RefreshView refreshView() {
        return getStatefulDelegate().refreshView();
    }

    @Override
    public void showDataLoading() {
        getStatefulDelegate().showDataLoading();
    }

    @Override
    public void showDataView() {
        getStatefulDelegate().showDataView();
    }

    @Override
    public void showErrorView(String msg) {
        getStatefulDelegate().showErrorView(msg);
    }

    @Override
    public void showRefreshing() {
        getStatefulDelegate().showRefreshing();
    }

    /**
     * 更新UI
     */
    public abstract void updateUI(M data);
}
