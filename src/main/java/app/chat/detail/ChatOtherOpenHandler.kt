/*
 * Handles a tap on an incoming chat item. On the first tap it launches a coroutine in the page's
 * lifecycle scope. That coroutine makes sure the SDK singleton exists, passes it the binder's
 * context, and asks ChatRepo to schedule a random hongbao for this item's id. It then marks the
 * item done and redraws the item through the binder.
 */
package app.chat.detail

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.task.ChatRepo
import app.hongbao.HongBaoLite
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherBinder
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatOtherBinding
import kotlinx.coroutines.launch

internal class ChatOtherOpenHandler(
    private val data: ChatOtherData,
    private val binder: ChatOtherBinder,
    private val binding: HongbaoLiteItemChatOtherBinding
) : Function1<ConstraintLayout, Unit> {

    override fun invoke(container: ConstraintLayout) {
        // Once isDone is set, later taps on the same item do nothing.
        if (!data.isDone) {
            // The cast requires the binder's page to be a LifecycleOwner, so the launched work is
            // cancelled along with that page.
            val lifecycleOwner = binder.pageInterface2 as LifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                val sdk = HongBaoLite.getInstance()
                    ?: throw Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:HongBaoLite.init()")
                sdk.initContext(binder.context)

                ChatRepo.scheduleRandomHongBao(data.id)

                data.isDone = true
                binder.refresh(binding, data)
            }
        }
    }
}
