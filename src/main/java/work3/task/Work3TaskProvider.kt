/*
 * Serves work3 tasks through TaskService, and fetchTaskList simply hands the request to TaskRepo.
 * init claims a reward inside a coroutine tied to the context's lifecycle. It either claims
 * directly, or plays a reward video first and then claims the whole group. Afterwards it shows a
 * coin dialog or a failure toast, and always ends by calling listener.refresh(). showRewardDialog
 * maps each desc code to a sign-in dialog, an activity launch or a home-tab switch.
 */
package work3.task

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.coin.repo.TaskCoinsCoroutine
import app.coin.repo.TotalTaskCoinsCoroutine
import app.loading.ActionLoadingView
import app.net.launcherApiEnsureLogin
import app.network.WifiUtils
import app.task.loading.TaskItemData
import app.task.loading.TaskRefreshListener
import app.util.showToastMessage
import cn.ixrevex.wealth8.R
import com.solroto.hongbao_lite.core.chat.detail.ChatDetailActivity
import com.solroto.methodchannel.MethodChannel
import com.spring.work3.ui.dialog.WorkCoinRewardDialogFragment
import com.spring.work3.ui.plate.Work3PlateActivity
import com.spring.work3.ui.scratch.Work3ScratchActivity
import dialog.showDailySignDialog
import kotlinx.coroutines.launch
import task.TaskService
import solvirio.SolviRioManager

/**
 * work3 任务提供者。
 * <p>
 * 实现 [TaskService]：提供 work3 的任务列表，处理领取奖励（直接领取 / 看视频后领取），
 * 以及跳到 work3 自己的页面。
 */
object Work3TaskProvider : TaskService {

    override suspend fun fetchTaskList(type: Int): List<TaskItemData> =
        TaskRepo.taskList(type)

    /**
     * The context must be a LifecycleOwner, because the cast below throws otherwise. The claim
     * runs asynchronously, so the caller returns before it finishes.
     */
    override fun init(
        context: Context,
        listener: TaskRefreshListener,
        loadingView: ActionLoadingView,
        data: TaskItemData,
    ) {
        (context as LifecycleOwner).lifecycleScope.launch {
            val reward = if (!data.isError) {
                launcherApiEnsureLogin {
                    TaskCoinsCoroutine(data.taskId)()
                }
            } else {
                val adSceneId = context.getString(R.string.ad_my_task_reward_video)
                val isRewarded = SolviRioManager.watchRewardVideo(loadingView, adSceneId, true)
                // Only a positive result from watchRewardVideo counts as watched. Any other result
                // leaves the reward null, so no dialog or toast is shown.
                if (isRewarded > 0) {
                    // These are the group codes that TaskRepo.groupTasks writes into header items.
                    // -100 claims group 1, -101 claims group 2 and -102 claims group 3. Any other
                    // type gives no reward.
                    when (data.type) {
                        -100 ->
                            launcherApiEnsureLogin {
                                TotalTaskCoinsCoroutine(1)()
                            }
                        -101 ->
                            launcherApiEnsureLogin {
                                TotalTaskCoinsCoroutine(2)()
                            }
                        -102 ->
                            launcherApiEnsureLogin {
                                TotalTaskCoinsCoroutine(3)()
                            }
                        else -> null
                    }
                } else {
                    null
                }
            }
            val coin = WifiUtils.orZero(reward?.reward_coins)
            // A null reward skips all feedback. A reward with zero coins shows the failure toast.
            // The coin dialog appears only when the context is a FragmentActivity, and otherwise
            // nothing is shown.
            if (reward != null) {
                if (coin == 0) {
                    showToastMessage("领取奖励失败")
                } else if (context is FragmentActivity) {
                    val fragment = WorkCoinRewardDialogFragment()
                    fragment.arguments = bundleOf("coin" to coin, "from" to 9)
                    fragment.mCallback = null
                    fragment.show(context.supportFragmentManager)
                }
            }
            // The list refreshes after every attempt, whether it succeeded, failed or was skipped.
            listener.refresh()
        }
    }

    override fun showRewardDialog(context: Context, listener: TaskRefreshListener, desc: Int) {
        // A desc value outside 1 to 6 does nothing.
        when (desc) {
            1 -> {
                (context as LifecycleOwner).lifecycleScope.launch {
                    // The refresh here waits for the sign-in dialog's callback instead of running
                    // straight away.
                    showDailySignDialog(context, true) {
                        listener.refresh()
                    }
                }
            }
            2 -> {// 切换到转盘页面
                context.startActivity(Intent(context, Work3PlateActivity::class.java))
            }
            3 -> { // 切换到聊天页面
                Intent(context, ChatDetailActivity::class.java).apply {
                    putExtra("type", 1)
                    putExtra("showBack", true)
                    context.startActivity(this)
                }
            }
            4 -> { // 刮刮卡
                context.startActivity(Intent(context, Work3ScratchActivity::class.java))
            }
            // Codes 5 and 6 both switch the home tab to index 1.
            5-> {
                MethodChannel.invokeMethod("switchHomeTab", 1)
            }
            6 -> {
                MethodChannel.invokeMethod("switchHomeTab", 1)
            }
        }
    }
}
