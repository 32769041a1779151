/*
 * Drives a RecyclerView list that loads data page by page, standing between a PagingView host, its
 * LoadMore footer and its Page store. initView must run first. It takes the recycler, adapter,
 * layout manager, decoration, footer and page store from the view, and it routes the footer's
 * load-more callback back to the view. The three trigger methods each build a request and pass it
 * to the view, which must also be a DataLoader. Results come back through onLoadDataSuccess or
 * onLoadDataFailed, which update the page store and footer depending on whether the request was
 * for the first page.
 */
package app.paging;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.paging.loadmore.LoadMore;

import app.paging.page.Page;

import app.loadable.DataLoader;
import app.loadable.DefaultLceRequest;
import app.loadable.LoadRequest;
import app.loadable.LoadResult;
import app.loadable.PagedRequest;

import app.refresh.RefreshView;

import kotlin.Unit;

public final class PagingDelegateImpl<M> implements PagingDelegate<M> {

	public final PagingView<M> view;

	public RecyclerView mRecyclerView;
	public RecyclerView.Adapter<?> mAdapter;
	public RecyclerView.LayoutManager mLayoutManager;
	public RecyclerView.ItemDecoration mItemDecoration;

	public LoadMore mILoadMore;
	public Page<M> mIPage;

	public PagingDelegateImpl(final PagingView<M> view) {
		this.view = view;
	}

	@Override public void initView(final Context context) {
		mRecyclerView = view.requireRecyclerView();

		mLayoutManager = view.onCreateLayoutManager(context);
		mAdapter = view.onCreateAdapter();
		mItemDecoration = view.onCreateItemDecoration(context);

		mILoadMore = view.onCreateILoadMore();
		mIPage = view.onCreateIPage();

		getLoadMore().setLoadMoreEnabled(view.enableLoadMore());
		// The listener returns Unit because it is a Kotlin function type, and the footer passed to
		// it is ignored.
		getLoadMore().setOnLoadMoreListener(it -> {
			view.onLoadMoreRequest();
			return Unit.INSTANCE;
		});

		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(mLayoutManager);

		// The decoration hook may return null, and then nothing is added.
		if (null != mItemDecoration) {
			mRecyclerView.addItemDecoration(mItemDecoration);
		}
	}

	// Impl interface
	@Override public RecyclerView.Adapter<?> getAdapter() {
		return mAdapter;
	}

	@Override public boolean enableLoadMore() {
		return false;
	}

	@Override public RecyclerView.LayoutManager onCreateLayoutManager(final Context context) {
		return new LinearLayoutManager(context);
	}

	@Override public RecyclerView.ItemDecoration onCreateItemDecoration(final Context context) {
		// we need nothing
		return null;
	}

	/**
	 * These are fixed defaults: pages count from 1 with 20 items each. The request methods below
	 * read pageStart and pageSize from the view, not from this class.
	 */
	@Override public int pageStart() {
		return 1;
	}

	@Override public int pageSize() {
		return 20;
	}

	@Override public boolean goneLoadMoreView() {
		return false;
	}

	public LoadMore getLoadMore() {
		return mILoadMore;
	}

	/**
	 * Reads the page store, so it throws a NullPointerException until initView has set it.
	 */
	@Override public int pageIndex() {
		return mIPage.pageIndex();
	}

	@Override public Page<M> getPage() {
		return mIPage;
	}

	// Delegate interface
	@Override public void onErrorViewClicked() {
		// Restarts at the view's start page with the view's page size. The view must implement
		// DataLoader, or the cast throws ClassCastException.
		final DefaultLceRequest lceRequest = new DefaultLceRequest(view.pageStart(),
				view.pageSize(),
				view.pageStart(),
				false,
				true,
				true,
				8);
		((DataLoader) view).loadData(lceRequest);
	}

	@Override public void onRefreshViewPulled() {
		final DefaultLceRequest lceRequest = new DefaultLceRequest(view.pageStart(),
				view.pageSize(),
				view.pageStart(),
				true,
				false,
				true,
				16);
		((DataLoader) view).loadData(lceRequest);
	}

	@Override public void onLoadMore(final RefreshView iRefresh) {
		// Pull-to-refresh is turned off while a later page loads. Both result handlers turn it
		// back on for non-first pages, using the view's enableRefresh setting.
		iRefresh.setRefreshEnabled(false);

		final DefaultLceRequest lceRequest;
		// Asks for the page after the last one stored, using the page store's size and start
		// rather than the view's.
		lceRequest = new DefaultLceRequest(mIPage.getNextPage(),
				mIPage.pageSize(),
				mIPage.pageStart(),
				false,
				false,
				false,
				56);
		((DataLoader) view).loadData(lceRequest);
	}

	@Override public void onLoadDataFailed(final Throwable error,
	                                       final LoadRequest loadRequest,
	                                       final RefreshView iRefresh) {
		final PagedRequest lceRequest = (PagedRequest) loadRequest;
		// A failed first page only restores the footer's enabled state. A failed later page also
		// shows the footer's error view.
		if (lceRequest.isFirstPage()) {
			getLoadMore().setLoadMoreEnabled(view.enableLoadMore());
		} else {
			iRefresh.setRefreshEnabled(view.enableRefresh());
			getLoadMore().showErrorView();
		}
	}

	@Override public void onLoadDataSuccess(final LoadResult<List<M>> loadResult,
	                                        final RefreshView iRefresh) {
		final PagedRequest lceRequest = (PagedRequest) loadResult.request;

		// The request's shouldResetData decides whether a first-page result replaces all stored
		// pages or is merged in at its index.
		if (lceRequest.isFirstPage()) {
			// first page

			if (lceRequest.shouldResetData()) {
				getPage().setData(loadResult.data);
			} else {
				getPage().addPage(loadResult.data, lceRequest.pageIndex());
			}

			getLoadMore().setLoadMoreEnabled(view.enableLoadMore());
			if (view.enableLoadMore()) {
				// With a page size of 20, a first page of 7 items is the last one, so the footer
				// is hidden if goneLoadMoreView says so.
				if (getPage().isLastPage(loadResult)) {
					getLoadMore().setLoadMoreViewGone(view.goneLoadMoreView());
				}
			}
		} else {
			// other pages
			getPage().addPage(loadResult.data, lceRequest.pageIndex());

			if (getPage().isLastPage(loadResult)) {
				getLoadMore().setLoadMoreViewGone(view.goneLoadMoreView());
			} else {
				// A full later page leaves paging open, and the footer returns to its ready state.
				getLoadMore().showLoadMoreComplete();
			}

			iRefresh.setRefreshEnabled(view.enableRefresh());
		}
	}
}
