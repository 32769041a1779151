/*
 * Declares the load-more footer that the delegate enables, hides, resets or switches to an error
 * view.
 */
package app.paging.loadmore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface LoadMore {

	void setLoadMoreEnabled(final boolean enabled);

	void setLoadMoreViewGone(final boolean gone);

	void setOnLoadMoreListener(final Function1<? super LoadMore, Unit> listener);

	void showLoadMoreComplete();

	void showErrorView();
}
