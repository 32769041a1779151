/*
 * Adapts a SwipeRefreshLayout to RefreshView. The layout itself is the container that getView
 * returns, and the constructor sets its color scheme once. The pull listener is wrapped in a
 * LoadMoreRefreshListener together with this adapter.
 */
package app.refresh;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.ixrevex.wealth8.R;

import app.adapter.LoadMoreRefreshListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SwipeRefreshView implements RefreshView {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshView(SwipeRefreshLayout layout) {
        this.layout = layout;
        layout.setColorSchemeResources(R.color.refresh_view_scheme_color);
    }

    @Override
    public void setOnRefreshListener(Function1<? super RefreshView, Unit> onRefresh) {
        layout.setOnRefreshListener(new LoadMoreRefreshListener(onRefresh, this));
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        layout.setEnabled(enabled);
    }

    @Override
    public void finishRefresh(boolean success) {
        // Only stops the spinner; the success value does not change what is shown.
        layout.setRefreshing(false);
    }

    @Override
    public ViewGroup getView() {
        return layout;
    }

    @Override
    public void showRefreshing() {
        layout.setRefreshing(true);
    }
}
