/*
 * Callback handed to the unpack dialog. It launches unpackFlow in the host's lifecycle scope, so
 * the flow is cancelled if the host is destroyed. The Int argument is ignored.
 */
package app.chat.detail

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherBinder
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatOtherBinding
import kotlinx.coroutines.launch

class UnpackOpenCallback(
    private val binder: ChatOtherBinder,
    private val data: ChatOtherData,
    private val binding: HongbaoLiteItemChatOtherBinding
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        Log.d("__debug_unpack", "[${Thread.currentThread().name}] 开红包流程, 回调到聊天列表")

        // The host must also be a LifecycleOwner, or this cast throws.
        val iChatList = binder.host() as LifecycleOwner

        iChatList.lifecycleScope.launch {
            unpackFlow(binder, data, binding)
        }
    }
}
