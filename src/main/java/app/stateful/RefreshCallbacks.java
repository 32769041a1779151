package app.stateful;

/**
 * enableRefresh is read once, when the stateful view is built.
 */
public interface RefreshCallbacks {
    // 刷新回调
    void onRefreshViewPulled();

    // 错误页面回调
    void onErrorViewClicked();

    /**
     * 是否允许下拉刷新
     */
    boolean enableRefresh();
}
