package app.paging;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.paging.loadmore.LoadMore;

import app.paging.page.Page;

import app.stateful.StatefulRefreshHost;

/**
 * Screen hosting a paged list. It supplies the parts the delegate wires together and receives the
 * merged data of all pages.
 */
public interface PagingView<M> extends StatefulRefreshHost {

	/**
	 * Numbering and size used when refresh or retry reload from the first page.
	 */
	int pageStart();

	int pageSize();

	int pageIndex();

	// To configure PagingView
	boolean enableLoadMore();

	boolean goneLoadMoreView();

	/**
	 * Create the LayoutManager for the RecyclerView.
	 */
	RecyclerView.LayoutManager onCreateLayoutManager(final Context context);

	/**
	 * Create your own [Adapter] directly.
	 */
	RecyclerView.Adapter<?> onCreateAdapter();

	/**
	 * Optional hook to add an ItemDecoration to the RecyclerView.
	 */
	RecyclerView.ItemDecoration onCreateItemDecoration(final Context context);

	/**
	 * Required to be non-null.
	 */
	RecyclerView requireRecyclerView();

	/**
	 * Receives the combined data of all loaded pages.
	 */
	void setAdapterData(final List<? extends M> data);

	/**
	 * Create your own LoadMore view.
	 */
	LoadMore onCreateILoadMore();

	/**
	 * Create your own Page record.
	 */
	Page<M> onCreateIPage();

	/**
	 * Called when loadMore view clicked.
	 */
	void onLoadMoreRequest();

	PagingDelegate<M> getLceDelegate();
}
