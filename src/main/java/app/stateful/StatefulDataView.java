package app.stateful;

/**
 * 加载具体数据页面, 分为 加载页面, 数据页面 和 错误页面
 */
public interface StatefulDataView {

    /**
     * In StatefulViewImpl each of these leaves only one view visible.
     */
    void showDataLoading();

    void showDataView();

    void showErrorView(String errMsg);

}
