/*
 * Contract for a helper that builds and owns a page's loading, error and refresh views around a
 * data view, and also answers the data-view, refresh-indicator and refresh callback calls.
 */
package app.stateful;

import android.content.Context;
import android.view.View;

import app.refresh.RefreshView;
import app.refresh.RefreshIndicator;

/**
 * 管理加载页面, 错误页面与刷新控件的代理
 */
public interface StatefulDelegate extends StatefulDataView, RefreshIndicator, RefreshCallbacks {

    View initStatefulView(Context context, View dataView);

    View createLoadingView(Context context);

    RefreshView createRefreshView(Context context);

    StatefulDataView createStatefulImpl();

    View dataView();

    View errorView();

    View loadingView();

    RefreshView refreshView();

}
