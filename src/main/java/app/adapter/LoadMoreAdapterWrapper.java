/*
 * Adapts a BaseQuickAdapter's load-more module to the LoadMore interface, so paging code can drive
 * the list footer without touching the adapter. Each method forwards to
 * adapter.getLoadMoreModule(). Registering a listener wraps the caller's callback in a
 * LoadMoreRefreshListener, which hands this wrapper back when the module asks for more data.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.paging.loadmore.LoadMore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LoadMoreAdapterWrapper implements LoadMore {

    public BaseQuickAdapter<?, ?> adapter;

    public LoadMoreAdapterWrapper(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Rejects a null adapter up front, because every method dereferences it.
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        adapter = baseQuickAdapter;
    }

    @Override
    public void setOnLoadMoreListener(Function1<? super LoadMore, Unit> function1) {
        // The callback receives this wrapper, so it can call complete, error or end on the same
        // module.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreRefreshListener(function1, this));
    }

    @Override
    public void showErrorView() {
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showLoadMoreComplete() {
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void setLoadMoreEnabled(boolean z) {
        adapter.getLoadMoreModule().setEnableLoadMore(z);
    }

    @Override
    public void setLoadMoreViewGone(boolean z) {
        // Forwards to loadMoreEnd, the module's no-more-data state; the flag decides whether the
        // end view is hidden.
        adapter.getLoadMoreModule().loadMoreEnd(z);
    }
}
