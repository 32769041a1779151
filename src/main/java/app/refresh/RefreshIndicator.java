/*
 * Lets callers start the refresh indicator and end it with a success flag.
 */
package app.refresh;

/**
 * 刷新界面显示接口
 */

public interface RefreshIndicator {

    void finishRefresh(boolean isSuccess);

    void showRefreshing();

}
