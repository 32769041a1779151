/*
 * Shows a red-envelope style dialog built from the "nickName" and "avatar" arguments, with an open
 * icon and a close icon that appears later. Tapping the open icon starts a coroutine that asks the
 * HongBaoLite SDK for a reward amount and spins the icon while it fetches the final reward. It
 * then starts UnpackedActivity with the avatar, nickname and amount. When that activity returns,
 * the dialog dismisses itself and hands the amount to mOpen. The spin animator is kept in the
 * shared AnimatorHolder, so each showLoading needs a matching hideLoading, which onDestroyView
 * also calls.
 */
package com.solroto.hongbao_lite.core.chat.unpack

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cn.ixrevex.wealth8.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.common.CommonUtilsKt
import app.loading.ActionLoadingView
import com.solroto.base.binding.BindingDialogFragment
import com.solroto.hongbao_lite.databinding.HongbaoLiteDialogFragmentUnpackBinding
import app.base.JunkListHolder
import app.hongbao.HongBaoLite
import ui.AnimatorHolder
import app.ui2.ImageLoaders
import kotlinx.coroutines.launch

class UnpackDialogFragment :
    BindingDialogFragment<HongbaoLiteDialogFragmentUnpackBinding>(),
    ActionLoadingView {

    private var isFamily: Boolean = false
    /**
     * Callback set by the caller. It receives the reward amount after the result screen returns,
     * and nothing happens if it is null.
     */
    var mOpen: ((Int) -> Unit)? = null
    /**
     * Holds the running open flow so a second tap cannot start a parallel request.
     */
    private var unpackJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.__widget_dialog_scale)
        isFamily = requireArguments().getBoolean("isFamily", false)
        val nickName = requireArguments().getString("nickName", "")
        val avatar = requireArguments().getString("avatar", "")
        ImageLoaders.loadImage(binding.ivAvatar, avatar, null, null, null, 14)
        // The title is the sender's nickname followed by a fixed suffix, so an empty nickname
        // leaves only the suffix.
        binding.tvTitle.text = "${nickName}发出的红包"
        CommonUtilsKt.onClick(binding.ivClose) {
            Log.d("__debug_unpack", "[${Thread.currentThread().name}] 开红包流程, 点击关闭按钮")
            dismissAllowingStateLoss()
        }
        // The close button only appears after a short delay
        binding.root.postDelayed({ showCloseButton(this) }, 5000)
        CommonUtilsKt.onClick(binding.ivUnpack) {
            Log.d("__debug_unpack", "[${Thread.currentThread().name}] 开红包流程, 点击开启图标")
            unpack(avatar, nickName)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun interceptBack(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the shared animator so it does not keep running on a destroyed view.
        hideLoading()
    }

    private fun unpack(avatar: String, nickName: String) {
        // Taps are ignored while the previous job is active. Once that job completes, a new tap
        // starts the whole flow again.
        if (unpackJob?.isActive == true) return
        unpackJob = lifecycleScope.launch {
            // A missing SDK instance throws inside the coroutine before any request is made.
            val sdk = HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()")
            val amount = sdk.queryRewardAmount(this@UnpackDialogFragment)
            // Zero, negative or NaN amounts end the flow with no spin and no new screen. The
            // negated comparison also makes NaN fail.
            if (!(amount > 0.0)) return@launch
            showLoading()
            // Keeps the spin visible for at least 1.5 s. A fetch taking 400 ms is followed by a
            // 1100 ms delay, while one taking 2000 ms adds none.
            val rewardAmount = ensureDuration(1_500) {
                (HongBaoLite.getInstance() ?: throw Exception("请先在Application中进行SDK初始化:HongBaoLite.init()"))
                    .fetchRewardAmount(amount).also {
                        Log.d("__debug_unpack", "[${Thread.currentThread().name}] 开红包流程, 获取奖励接口返回, amount = $it")
                    }
            }
            hideLoading()
            val intent = Intent(JunkListHolder.getActivity(this@UnpackDialogFragment), UnpackedActivity::class.java).apply {
                putExtras(bundleOf(
                    "avatar" to avatar,
                    "nickName" to nickName,
                    "amount" to rewardAmount,
                ))
            }
            // Runs when the started activity returns. It dismisses the dialog first, then passes
            // the fetched amount to mOpen.
            JunkListHolder.startForResult(this@UnpackDialogFragment, intent) {
                Log.d("__debug_unpack", "[${Thread.currentThread().name}] 开红包流程, 从红包领取页返回")
                this@UnpackDialogFragment.dismissAllowingStateLoss()
                mOpen?.invoke(rewardAmount)
            }
        }
    }

    // Runs the block and waits until at least [duration] milliseconds have passed in total
    private suspend fun <T> ensureDuration(duration: Long, block: suspend () -> T): T {
        val time = System.currentTimeMillis()
        val result = block()
        // Elapsed time uses wall-clock milliseconds, so a clock change during the block alters the
        // wait.
        val diff = System.currentTimeMillis() - time
        if (diff < duration) {
            delay(duration - diff)
        }
        return result
    }

    private fun showLoading() {
        val animator = ObjectAnimator.ofFloat(binding.ivUnpack,
            "rotationY",
            0f,
            360f,
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // Keeps flipping from 0 to 360 degrees every 750 ms until hideLoading cancels it.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            duration = 750L
        }
        // hideLoading cancels whichever animator was stored here last.
        AnimatorHolder.animator = animator
        animator.start()
    }

    private fun hideLoading() {
        AnimatorHolder.animator?.cancel()
        AnimatorHolder.animator = null
    }

    /**
     * Toggles the included loading overlay for the ActionLoadingView interface, separately from
     * the icon spin.
     */
    override fun showActionLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideActionLoading() {
        binding.loading.root.visibility = View.GONE
    }

    companion object {

        /**
         * Static so the delayed Runnable posted in onViewCreated can reach the binding through the
         * fragment reference.
         */
        @JvmStatic
        fun showCloseButton(fragment: UnpackDialogFragment) {
            fragment.binding.ivClose.visibility = View.VISIBLE
        }

    }

}
