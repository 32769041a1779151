package app.task.loading

import com.aries.ui.view.radius.RadiusTextView
import com.spring.task.core.TaskItemBinder
import task.TaskSdk

class TaskLaunchAction(
    private val binder: TaskItemBinder,
    private val action: TaskItemData
) : (RadiusTextView) -> Unit {

    override fun invoke(view: RadiusTextView) {
        action.type.also {
            binder.apply {
                // Only the item's type reaches the dialog; the list's host page refreshes it.
                TaskSdk.taskService.showRewardDialog(
                    context,
                    pageInterface2 as TaskRefreshListener, it
                )
            }
        }
    }
}
