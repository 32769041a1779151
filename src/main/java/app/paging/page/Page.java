/*
 * Declares the store of loaded pages, together with its start index, size, current index and
 * next-page logic.
 */
package app.paging.page;

import java.util.List;

import app.loadable.LoadResult;

public interface Page<M> {

	void setData(final List<? extends M> data);

	boolean isLastPage(final LoadResult<List<M>> loadResult);

	void addPage(final List<? extends M> data, final int pageIndex);

	int getNextPage();

	int pageStart();

	int pageSize();

	int pageIndex();
}
