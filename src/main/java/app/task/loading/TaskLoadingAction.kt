/*
 * Handles a click on a task item's button by passing the item to the task service together with
 * the binder's host page.
 */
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
        // pageInterface2 must implement both TaskRefreshListener and ActionLoadingView, or a cast
        // fails.
        binder.apply {
            // The list's host page refreshes the list and shows the loading.
            TaskSdk.taskService.init(
                context, pageInterface2 as TaskRefreshListener,
                pageInterface2 as ActionLoadingView, action
            )
        }
    }

}
