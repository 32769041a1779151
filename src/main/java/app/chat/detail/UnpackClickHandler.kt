/*
 * Click handler for a chat item from the other party. When the packet is not yet opened, it
 * prepares the SDK and shows an unpack dialog carrying the sender's name, avatar and family flag.
 * It wires in an UnpackOpenCallback so the dialog's open action runs the unpack flow for this same
 * item.
 */
package app.chat.detail

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.clean.config.BaseView
import app.base.JunkListHolder
import app.hongbao.HongBaoLite
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherBinder
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData
import com.solroto.hongbao_lite.core.chat.unpack.UnpackDialogFragment
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatOtherBinding

class UnpackClickHandler(
    private val data: ChatOtherData,
    private val isFamily: Boolean,
    private val binder: ChatOtherBinder,
    private val binding: HongbaoLiteItemChatOtherBinding
) : (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        // Items already marked done ignore taps, so no second dialog opens for them.
        if (!data.isDone) {
            Log.d("__debug_unpack", "[${Thread.currentThread().name}] 开红包流程, 开始")

            // Throws from the click itself if the SDK singleton was never initialised.
            val sdk = HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
            sdk.prepare()
            val openCallback = UnpackOpenCallback(binder, data, binding)
            val nickName = data.nickName
            val avatar = data.avatar
            UnpackDialogFragment()
                .apply {
                    arguments = bundleOf("isFamily" to isFamily, "nickName" to nickName, "avatar" to avatar)
                    mOpen = openCallback
                    // The host must be a BaseView, or this cast throws.
                    show(JunkListHolder.fragmentManager(binder.host() as BaseView))
                }
        }
    }
}
