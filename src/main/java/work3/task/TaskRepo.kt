/*
 * Loads the task lists from the network and turns each one into a header item followed by its
 * sub-tasks. It then counts unclaimed items, posts those counts to the three TaskSdk LiveData
 * objects, and maps the list picked for the UI into TaskItemData.
 */
package work3.task

import app.net.api
import app.net.launcherApiEnsureLogin
import app.network.WifiUtils
import app.task.loading.TaskItemData
import com.spring.work3.net.TaskItemBean
import task.TaskSdk

/**
 * 数据获取
 */
object TaskRepo {

    /** receive_status == 0 的任务个数 */
    fun countUnreceived(list: List<TaskItemBean>): Int {
        return list.count { it.receive_status == 0 }
    }

    /**
     * Returns a copy whose first item is rewritten as a group header, and leaves the input list
     * unchanged. For a header plus sub-tasks with statuses 0, 1 and null, the header gets ask_time
     * 3 and finish_times 2. A null status counts as -1, so it is not finished. Its status becomes
     * 1 if it was already 1, 0 when every sub-task is finished, and -1 otherwise. A list holding
     * only a header gets status 0 unless it was already 1.
     */
    fun groupTasks(list: List<TaskItemBean>, type: Int): List<TaskItemBean> {
        if (list.isEmpty()) return list
        val newList = list.toMutableList()
        // 首项记录其后子任务的个数、完成数、领取状态与分组
        val subTasks = newList.subList(1, newList.size)
        val finishedCount = subTasks.count { (it.receive_status ?: -1) >= 0 }
        val first = newList[0]
        val status = if (first.receive_status == 1) 1 else if (finishedCount == subTasks.size) 0 else -1
        newList[0] = first.copy(
            ask_time = subTasks.size,
            receive_status = status,
            task_type = type,
            finish_times = finishedCount
        )
        return newList.toList()
    }

    /**
     * 拉取任务列表，更新各分组的数量 LiveData，并把任务数据映射为 sdk 任务项。
     *
     * @param type 1 = 日常任务；其他 = extra_task_list1（全部已领取时为 extra_task_list2）。
     */
    suspend fun taskList(type: Int): List<TaskItemData> {
        val result = launcherApiEnsureLogin {
            api.getTaskList()
        }
        val dayTaskList = groupTasks(result?.day_task_list ?: emptyList(), -100)
        val extraTaskList1 = groupTasks(result?.extra_task_list1 ?: emptyList(), -101)
        val extraTaskList2 =  groupTasks(result?.extra_task_list2 ?: emptyList(), -102)
        // This is true when no item of extraTaskList1 fails isRewarded(), which includes an empty
        // list.
        val isMonth: Boolean = extraTaskList1.firstOrNull { !it.isRewarded() } == null

        // 未领取任务个数
        val dayCount = countUnreceived(dayTaskList)
        val weekCount = countUnreceived(extraTaskList1)
        val monthCount = countUnreceived(extraTaskList2)
        // The second count follows whichever extra list is sent to the UI, so the badge matches
        // the list shown.
        val surCount = if (isMonth) monthCount else weekCount
        TaskSdk.getCountLiveData().postValue(dayCount)
        TaskSdk.getStatusLiveData().postValue(surCount)
        TaskSdk.getDefaultLiveData().postValue(dayCount + surCount)

        // 选择下发给 ui 的列表
        val sourceList = when (type) {
            1 -> dayTaskList
            else -> {
                if (isMonth) extraTaskList2 else extraTaskList1
            }
        }
        // A null receive_status becomes -1 here, which is the same value groupTasks uses for
        // unfinished items.
        return sourceList.map {
            TaskItemData(
                WifiUtils.orZero(it.task_type),
                it.task_title.orEmpty(),
                WifiUtils.orZero(it.ask_time),
                WifiUtils.orZero(it.finish_times),
                WifiUtils.orZero(it.reward_coin),
                WifiUtils.orZero(it.id),
                it.receive_status ?: -1
            )
        }
    }
}
