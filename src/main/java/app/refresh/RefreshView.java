/*
 * Abstracts a pull-to-refresh widget: its container view, enable switch, pull listener and the
 * showing or ending of its spinner.
 */
package app.refresh;

import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 刷新控件
 */
public interface RefreshView {

    void setOnRefreshListener(Function1<? super RefreshView, Unit> onRefresh);

    void setRefreshEnabled(boolean enabled);

    void finishRefresh(boolean success);

    ViewGroup getView();

    void showRefreshing();

}
