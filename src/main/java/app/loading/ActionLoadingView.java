package app.loading;

/**
 * 弹出框提示 loading 的 ui
 */
public interface ActionLoadingView {

    /**
     * 弹出 loading 动画
     */
    void showActionLoading();

    /**
     * 关闭 loading 动画
     */
    void hideActionLoading();

}
