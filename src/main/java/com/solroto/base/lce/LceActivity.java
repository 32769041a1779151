/*
 * Builds a paged list screen on top of StatefulActivity by passing the PagingView callbacks to one
 * PagingDelegateImpl. The delegate asks this screen, through the factory methods here, for the
 * adapter, the page store, the load-more wrapper and the layout manager. Load results and failures
 * come in through onLoadDataSuccess and onLoadDataFailed and go to the delegate with the refresh
 * view. updateUI writes a list into the AppAdapter, whose row binders subclasses add in
 * onAppAdapterCreated.
 */
package com.solroto.base.lce;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnovik.adapter.AppAdapter;
import com.solroto.base.stateful.StatefulActivity;

import java.util.List;

import app.adapter.LoadMoreAdapterWrapper;
import app.loadable.LoadRequest;
import app.loadable.LoadResult;
import app.paging.PagingDelegate;
import app.paging.PagingDelegateImpl;
import app.paging.PagingView;
import app.paging.loadmore.LoadMore;
import app.paging.page.Page;
import app.paging.page.PageStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Paged list screen: the stateful screen (loading, error, refresh views) whose data view is a
 * list. [PagingDelegateImpl] sets the list up and keeps the pages; rows are drawn by the binders
 * that subclasses add in [onAppAdapterCreated].
 */
public abstract class LceActivity<VM extends LceViewModel, B extends ViewBinding>
        extends StatefulActivity<VM, B, List<?>> implements PagingView<Object> {

    /**
     * Lazy, so the delegate, which is handed this activity, is built on first use after
     * construction. Every getter below reads the same instance.
     */
    private final Lazy<PagingDelegate<Object>> lceDelegate = LazyKt.lazy(() -> new PagingDelegateImpl<>(this));

    @Override
    public PagingDelegate<Object> getLceDelegate() {
        return lceDelegate.getValue();
    }

    /** Adds the row binders to the list's adapter. */
    public void onAppAdapterCreated(AppAdapter adapter) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so whatever the stateful base sets up there is in place when
        // the delegate calls back into the factory methods below.
        getLceDelegate().initView(this);
    }

    @Override
    public RecyclerView.Adapter<?> onCreateAdapter() {
        // Unit.INSTANCE is returned only because the callback is a Kotlin function type.
        return appAdapter(adapter -> {
            onAppAdapterCreated(adapter);
            return Unit.INSTANCE;
        });
    }

    /**
     * Needs the delegate's adapter to be the AppAdapter from onCreateAdapter; the unchecked cast
     * lets the wildcard list reach setList.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setAdapterData(List<?> data) {
        ((AppAdapter) getLceDelegate().getAdapter()).setList((List<Object>) data);
    }

    @Override
    public LoadMore onCreateILoadMore() {
        // The load-more wrapper needs the same adapter to be a BaseQuickAdapter, or this cast
        // fails.
        return new LoadMoreAdapterWrapper((BaseQuickAdapter<?, ?>) getLceDelegate().getAdapter());
    }

    @Override
    public Page<Object> onCreateIPage() {
        // The page store takes its size and start from the delegate, through the two getters
        // below.
        return new PageStore<>(this, pageSize(), pageStart());
    }

    @Override
    public int pageStart() {
        return getLceDelegate().pageStart();
    }

    @Override
    public int pageSize() {
        return getLceDelegate().pageSize();
    }

    @Override
    public int pageIndex() {
        return getLceDelegate().pageIndex();
    }

    @Override
    public boolean enableLoadMore() {
        return getLceDelegate().enableLoadMore();
    }

    @Override
    public boolean goneLoadMoreView() {
        return getLceDelegate().goneLoadMoreView();
    }

    @Override
    public RecyclerView.LayoutManager onCreateLayoutManager(Context context) {
        // The cast needs getLceDelegate to return the PagingDelegateImpl made above.
        return ((PagingDelegateImpl<Object>) getLceDelegate()).onCreateLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration onCreateItemDecoration(Context context) {
        // No item decoration is supplied for this list.
        return null;
    }

    @Override
    public void onLoadMoreRequest() {
        // The refresh view goes along so the delegate can act on it for this load-more request.
        getLceDelegate().onLoadMore(refreshView());
    }

    @Override
    public void onErrorViewClicked() {
        getLceDelegate().onErrorViewClicked();
    }

    @Override
    public void onRefreshViewPulled() {
        getLceDelegate().onRefreshViewPulled();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onLoadDataSuccess(LoadResult<List<?>> loadResult) {
        // The raw cast passes a result typed on List<?> to a delegate typed on Object rows.
        getLceDelegate().onLoadDataSuccess((LoadResult) loadResult, refreshView());
    }

    @Override
    public void onLoadDataFailed(Throwable throwable, LoadRequest loadRequest) {
        super.onLoadDataFailed(throwable, loadRequest);
        // The stateful base handles the failure first; the delegate then handles it for paging
        // with the refresh view.
        getLceDelegate().onLoadDataFailed(throwable, loadRequest, refreshView());
    }

    @Override
    public void updateUI(List<?> data) {
        // Each update replaces the adapter's whole list.
        setAdapterData(data);
    }
}
