package app.paging;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.loadable.LoadRequest;
import app.loadable.LoadResult;

import app.paging.page.Page;

import app.refresh.RefreshView;

/**
 * Paging logic a PagingView forwards to: configuration values, list setup, and reactions to load
 * results.
 */
public interface PagingDelegate<M> {

	// To configure PagingDelegate
	boolean enableLoadMore();

	boolean goneLoadMoreView();

	int pageStart();

	int pageSize();

	int pageIndex();

	/**
	 * Create the LayoutManager for the RecyclerView.
	 */
	RecyclerView.LayoutManager onCreateLayoutManager(final Context context);

	/**
	 * Optional hook to add an ItemDecoration to the RecyclerView.
	 */
	RecyclerView.ItemDecoration onCreateItemDecoration(final Context context);

	/**
	 * Run this before getAdapter, getPage, pageIndex or the load callbacks, which read what it
	 * creates.
	 */
	void initView(final Context context);

	/**
	 * Return the adapter used by the RecyclerView.
	 */
	RecyclerView.Adapter<?> getAdapter();

	Page<M> getPage();

	/**
	 * Called when the error view is clicked.
	 */
	void onErrorViewClicked();

	/**
	 * Called when the list is being pulled to refresh.
	 */
	void onRefreshViewPulled();

	/**
	 * Called when load more view is requesting the next page of data.
	 */
	void onLoadMore(final RefreshView iRefresh);

	/**
	 * The request must be a PagedRequest, because its isFirstPage picks the branch.
	 */
	void onLoadDataFailed(final Throwable error,
	                      final LoadRequest loadRequest,
	                      final RefreshView iRefresh);

	void onLoadDataSuccess(final LoadResult<List<M>> loadResult, final RefreshView iRefresh);
}
