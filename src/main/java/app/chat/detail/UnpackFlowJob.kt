/*
 * Suspending unpack step that starts the host's red-packet animation and schedules a random packet
 * keyed to this message id. It then marks the item done and rebinds it.
 */
package app.chat.detail

import android.util.Log
import app.chat.task.ChatRepo
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherBinder
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatOtherBinding

suspend fun unpackFlow(
    binder: ChatOtherBinder,
    data: ChatOtherData,
    binding: HongbaoLiteItemChatOtherBinding
) {
    // The host must implement HongBaoAnimator, or this cast throws ClassCastException.
    val iChatList = binder.host() as HongBaoAnimator
    // 开启红包动画
    iChatList.startHongBaoAnimation()
    ChatRepo.scheduleRandomHongBao(data.id)

    // 更新数据
    data.isDone = true
    binder.updateItem(binding, data)
    Log.d("__debug_unpack", "[${Thread.currentThread().name}] 开红包流程, 结束")
}
