package app.task.loading

import app.loading.ActionLoadingView
import com.aries.ui.view.radius.RadiusTextView
import com.spring.task.core.TaskItemBinder
import task.TaskSdk

class TaskLoadingAction(
    private val binder: TaskItemBinder,
    private val action: TaskItemData
) : (RadiusTextView) -> Unit {

    override fun invoke(view: RadiusTextView) {
        binder.apply {
            // Both casts require the adapter to implement TaskRefreshListener and
            // ActionLoadingView, or the click throws ClassCastException.
            TaskSdk.taskService.init(
                context, adapter as TaskRefreshListener,
                adapter as ActionLoadingView, action
            )
        }
    }

}
