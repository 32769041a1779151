/*
 * Builds and runs a page's stateful layout for a host. initStatefulView asks the host for loading,
 * error and refresh views, puts the data view inside the refresh widget, and stacks the refresh
 * widget, error view and loading view in a FrameLayout. State changes go through a lazily created
 * StatefulViewImpl, and refresh calls go straight to the refresh view. A pull or an error-view
 * click makes the host, cast to DataLoader, load again. initStatefulView must run before any other
 * call, or the unset view fields throw.
 */
package app.stateful;

import kotlin.LazyKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.loadable.DataLoader;
import app.loadable.DefaultStatefulRequest;
import app.loadable.StatefulRequest;

import app.refresh.RefreshView;
import app.refresh.SwipeRefreshView;

import app.widget.CenterMode;
import app.widget.LoadingView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把数据视图包进刷新控件, 并叠加加载页面和错误页面
 */
public final class StatefulRefreshDelegate implements StatefulDelegate {
    /**
     * Supplies the views and receives pulls; onErrorViewClicked and onRefreshViewPulled also
     * require it to implement DataLoader, or the cast throws ClassCastException.
     */
    public final StatefulRefreshHost statefulView;

    // 首次使用时才创建, 此时各视图已初始化
    public final Lazy statefulImpl;
    /**
     * These three are set only by initStatefulView; while one is null, every method that reads it
     * throws UninitializedPropertyAccessException.
     */
    public View loadingView;
    public View errorView;
    public RefreshView refreshView;

    public StatefulRefreshDelegate(StatefulRefreshHost statefulView) {
        this.statefulView = statefulView;
        // Kotlin's default lazy is synchronized, so only one StatefulViewImpl is built even if the
        // first show calls come from several threads.
        this.statefulImpl = LazyKt.lazy(new Function0<StatefulDataView>() {
            @Override
            public StatefulDataView invoke() {
                return StatefulRefreshDelegate.this.createStatefulImpl();
            }
        });
    }

    public final ViewGroup.LayoutParams createMatchParentLayoutParams() {
        // -1 is MATCH_PARENT for both width and height, so each layer fills the whole frame.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    public final StatefulDataView getStatefulImpl() {
        return (StatefulDataView) this.statefulImpl.getValue();
    }

    /**
     * This default view starts GONE, so it covers nothing until a show call makes it visible.
     */
    public View createLoadingView(Context context) {
        LoadingView loadingView = new LoadingView(context);
        loadingView.setInCenter(CenterMode.CENTER_IN_SCROLL);
        loadingView.setVisibility(View.GONE);
        return loadingView;
    }

    public RefreshView createRefreshView(Context context) {
		SwipeRefreshLayout rawLayout = new SwipeRefreshLayout(context);
		return new SwipeRefreshView(rawLayout);
	}

    /**
     * Passes the refresh widget's container as the data view, not the raw child, so showing or
     * hiding data also shows or hides the refresh widget around it.
     */
    public StatefulDataView createStatefulImpl() {
    	RefreshView refresh = this.refreshView;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }
        ViewGroup refreshView = refresh.getView();
        View loadingView = this.loadingView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        }

        View errorView = this.errorView;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }
        return new StatefulViewImpl(refreshView, loadingView, errorView);
    }

    public View dataView() {
        RefreshView refresh = this.refreshView;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }
        View view = refresh.getView();
        return view;
    }

    public View errorView() {
        View view = this.errorView;
        if (this.errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }

        return view;
    }

    public void finishRefresh(boolean success) {
        RefreshView refresh = this.refreshView;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }
        refresh.finishRefresh(success);
    }


    /**
     * The host's create methods, not this class's, decide which loading, error and refresh views
     * are used.
     */
    public View initStatefulView(Context context, View child) {
        this.loadingView = this.statefulView.createLoadingView(context);
        this.errorView = this.statefulView.createErrorView(context);
        this.refreshView = this.statefulView.createRefreshView(context);
        FrameLayout layout = new FrameLayout(context);
        RefreshView refresh = this.refreshView;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }
        // 数据视图放进刷新控件, 刷新控件再放进外层布局
        ViewGroup refreshLayout = refresh.getView();
        refreshLayout.addView(child);
        layout.addView(refreshLayout, this.createMatchParentLayoutParams());
        View errorView = this.errorView;
        if (this.errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }

        // Children added later draw on top, so the loading view covers the error view, which in
        // turn covers the refresh widget.
        layout.addView(errorView, this.createMatchParentLayoutParams());
        View loadingView = this.loadingView;
        if (this.loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        }

        layout.addView(loadingView, this.createMatchParentLayoutParams());

        refresh = this.refreshView;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }
        // Takes the host's enableRefresh answer, not this class's own, which always returns true.
        refresh.setRefreshEnabled(this.statefulView.enableRefresh());

        refresh = this.refreshView;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }
        // A pull is routed to the host's onRefreshViewPulled rather than straight to this
        // delegate's, so the host decides how to react.
        refresh.setOnRefreshListener(new Function1<RefreshView, Unit>() {
            @Override
            public Unit invoke(RefreshView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                StatefulRefreshDelegate.this.statefulView.onRefreshViewPulled();
                return Unit.INSTANCE;
            }
        });
        return layout;
    }

    public View loadingView() {
        View view = this.loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        }
        return view;
    }

    public void onErrorViewClicked() {
        StatefulRefreshHost statefulRefreshHost = this.statefulView;
        DataLoader dataLoader = (DataLoader) statefulRefreshHost;
        int STATE_LOADING = StatefulRequest.INITIAL_PAGE;
        DefaultStatefulRequest.Companion companion = DefaultStatefulRequest.FACTORY;
        DefaultStatefulRequest.Companion companion2 = DefaultStatefulRequest.FACTORY;
        // An error-view click requests DATA_ONLY, while a pull requests REFRESH_ONLY.
        dataLoader.loadData(DefaultStatefulRequest.DATA_ONLY);
    }

    public void onRefreshViewPulled() {
    	StatefulRefreshHost statefulRefreshHost = this.statefulView;
    	DataLoader dataLoader = (DataLoader) statefulRefreshHost;
         int STATE_LOADING = StatefulRequest.INITIAL_PAGE;
         DefaultStatefulRequest.Companion companion = DefaultStatefulRequest.FACTORY;
         DefaultStatefulRequest.Companion companion2 = DefaultStatefulRequest.FACTORY;
         dataLoader.loadData(DefaultStatefulRequest.REFRESH_ONLY);
    }

    public RefreshView refreshView() {
        RefreshView view = this.refreshView;
        if (this.refreshView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }

        return view;
    }

    public void showDataLoading() {
        // Each show call is forwarded to the lazily built StatefulViewImpl, which makes the switch
        // on the UI thread.
        StatefulDataView impl = this.getStatefulImpl();
        impl.showDataLoading();
    }

    public void showDataView() {
        StatefulDataView impl = this.getStatefulImpl();
        impl.showDataView();
    }

    public void showErrorView(String errMsg) {
        StatefulDataView impl = this.getStatefulImpl();
        impl.showErrorView(errMsg);
    }

    public void showRefreshing() {
        RefreshView refresh = this.refreshView;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRefresh");
        }
        refresh.showRefreshing();
    }

    /**
     * Always allows pull-to-refresh, but initStatefulView reads the host's value instead of this
     * one.
     */
    public boolean enableRefresh() {
        return true;
    }
}
