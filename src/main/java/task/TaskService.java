package task;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.task.loading.TaskItemData;
import app.task.loading.TaskRefreshListener;

import app.loading.ActionLoadingView;

/**
 * TaskSdk.getTaskService throws until an implementation is assigned to TaskSdk.taskService.
 * fetchTaskList hands the list to the given continuation, which is why its return type is Object.
 */
public interface TaskService {

    /**
     * 初始化方法
     *
     * @param app           application
     * @param taskListener  任务列表刷新监听
     * @param taskView      [ActionLoadingView]
     * @param taskItemData  任务数据 [TaskItemData]
     **/
    void  init(
            Context app,
            TaskRefreshListener taskListener,
            ActionLoadingView taskView,
            TaskItemData taskItemData);

    /**
     * 展示奖励弹窗
     * @param context       context
     * @param taskListener  任务列表刷新监听回调
     * @param coin          金币数
     */
    void  showRewardDialog(Context context, TaskRefreshListener taskListener, int coin);

    /**
     * 获取任务列表接口，用于回显列表数据
     * [type] 任务类型
     */
    Object fetchTaskList(int type, Continuation<? super List<TaskItemData>> continuation);
}
