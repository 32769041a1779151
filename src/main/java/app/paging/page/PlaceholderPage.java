package app.paging.page;

import java.util.List;

import app.loadable.LoadResult;

/**
 * Page that stores no items. Its next page and last-page answers come only from its public fields.
 */
public final class PlaceholderPage<M> implements Page<M> {

	public int currentIndex;
	public boolean loadedAll;
	public int nextPage;

	@Override public void setData(List<? extends M> data) {
		// The index is set before the throw, so it changes even though the call fails.
		currentIndex = 0;
		// this page keeps no data of its own
		throw new NullPointerException();
	}

	@Override public boolean isLastPage(LoadResult<List<M>> loadResult) {
		return loadedAll;
	}

	@Override public void addPage(List<? extends M> data, int pageIndex) {
		currentIndex = pageIndex;
		// this page keeps no data of its own
		throw new NullPointerException();
	}

	@Override public int getNextPage() {
		return nextPage;
	}

	@Override public int pageIndex() {
		return currentIndex;
	}

	@Override public int pageStart() {
		return 0;
	}

	@Override public int pageSize() {
		return 0;
	}
}
