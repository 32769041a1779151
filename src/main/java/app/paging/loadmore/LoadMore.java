package app.paging.loadmore;

import o00ooOo0.o0000_2;

import o00oooOo.o0O0oo0o_2;

/**
 * Footer control for loading the next page: enabled state, visibility, completion and error.
 */
public interface LoadMore {

	void setLoadMoreEnabled(final boolean enabled);

	void setLoadMoreViewGone(final boolean gone);

	void setOnLoadMoreListener(final o0O0oo0o_2<? super LoadMore, o0000_2> listener);

	void showLoadMoreComplete();

	void showErrorView();
}
