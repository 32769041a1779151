/*
 * Callback passed to TaskService so the caller can refresh its task list.
 */
package app.task.loading;

/**任务（完成）刷新监听*/
public interface TaskRefreshListener {

  void refresh();
}
