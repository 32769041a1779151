/*
 * Keeps the loaded pages keyed by page index. After every change it flattens them into one list
 * and pushes that list to the view's adapter. The SparseArray orders keys, so items always appear
 * in ascending page order, whatever order the pages arrived in. setData drops all pages and stores
 * one at the start index. addPage stores or replaces one page and moves the current index to it.
 */
package app.paging.page;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.paging.PagingView;

import app.loadable.LoadResult;
import app.loadable.PagedRequest;

public final class PageStore<M> implements Page<M> {

	public final PagingView<M> view;
	public final int sizePerPage;
	public final int startPage;
	public int currentIndex;
	public final SparseArray<List<M>> pageData;
	public final List<M> combinedData;

	public PageStore(final PagingView<M> view, final int sizePerPage, final int startPage) {
		this.view = view;

		this.sizePerPage = sizePerPage;
		this.startPage = startPage;

		this.currentIndex = startPage;
		this.pageData = new SparseArray<>();
		this.combinedData = new ArrayList<>();
	}

	@Override public int pageStart() {
		return startPage;
	}

	@Override public int pageSize() {
		return sizePerPage;
	}

	@Override public int pageIndex() {
		return currentIndex;
	}

	@SuppressWarnings("unchecked")
	@Override public void setData(final List<? extends M> data) {
		currentIndex = startPage;
		pageData.clear();
		// Null data is stored as an empty list. Otherwise the caller's list itself is kept, not a
		// copy.
		pageData.put(startPage, null == data ? Collections.<M>emptyList() : (List<M>) data);
		rebuildList();
	}

	@Override public boolean isLastPage(final LoadResult<List<M>> loadResult) {
		final PagedRequest lceRequest = (PagedRequest) loadResult.request;

		final List<M> data = loadResult.data;
		// The check uses the request's page size, not sizePerPage. With 20 per page, 7 items ends
		// paging, while exactly 20 does not.
		return (null != data ? data : Collections.<M>emptyList()).size() < lceRequest.pageSize();
	}

	@SuppressWarnings("unchecked")
	@Override public void addPage(final List<? extends M> data, final int pageIndex) {
		currentIndex = pageIndex;
		pageData.put(pageIndex, null == data ? Collections.<M>emptyList() : (List<M>) data);
		rebuildList();
	}

	@Override public int getNextPage() {
		// An empty or missing current page repeats its own index. If page 2 comes back empty, the
		// next page stays 2; after a full page 2, it is 3.
		final int nextPage = null == pageData.get(currentIndex) || pageData.get(currentIndex)
				.isEmpty() ? currentIndex : currentIndex + 1;
		return nextPage;
	}

	public void rebuildList() {
		// The same list instance is cleared and refilled each time, so the view always receives
		// one shared list whose contents change.
		combinedData.clear();

		final SparseArray<List<M>> p = this.pageData;
		for (int i = 0, z = p.size(); i < z; i++) {
			combinedData.addAll(p.valueAt(i));
		}

		view.setAdapterData(combinedData);
	}
}
