/*
 * Shows the new-user reward coin amount and lets the user either close the dialog or watch a
 * rewarded video to claim it. Closing dismisses the dialog and runs mCallback. A tap anywhere on
 * the root plays the video, claims the reward through a login-ensuring API call, then opens
 * WorkRewardSuccessDialogFragment with the coin count and hands it the same callback. The back key
 * is blocked, so the user must take one of these two paths.
 */
package com.spring.work3.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.ixrevex.wealth8.R
import app.common.CommonUtilsKt
import app.header.TrackEvents
import app.login.UserStore
import app.net.launcherApiEnsureLogin
import app.network.WifiUtils
import app.coin.repo.RewardCoroutine
import app.util.showToastMessage
import com.solroto.base.loading.LoadingDialogFragment
import com.spring.work3.databinding.Work3DialogNewerRewardBinding
import com.spring.work3.net.GetRewardBean
import com.spring.work3.ui.scratch.EmptyLoadingViewModel
import kotlinx.coroutines.launch
import solvirio.SolviRioManager

class WorkNewerRewardDialogFragment : LoadingDialogFragment<EmptyLoadingViewModel, Work3DialogNewerRewardBinding>() {

    companion object {
        private const val KEY_IS_DISPLAYED = "key_is_displayed"

    }

    override fun showActionLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideActionLoading() {
        binding.loading.root.visibility = View.GONE
    }

    // The back key never dismisses this dialog.
    override fun interceptBack(): Boolean {
        return true
    }

    /**
     * Set by the caller before showing. It runs here only on close; on a successful claim it is
     * passed on to the success dialog instead.
     */
    var mCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setWindowAnimations(R.style.__widget_dialog_scale)
        }
        binding.tv1.text = UserStore.INSTANCE.newsRewardCoins.toString()
        CommonUtilsKt.onClick(binding.ivClose) {
            TrackEvents.trackNamedEvent("home_first_award_close", null, 2)
            // Dismissing with state loss allowed keeps a tap that arrives after the state is saved
            // from throwing.
            dismissAllowingStateLoss()
            mCallback?.invoke()
        }
        CommonUtilsKt.onClick(binding.root) {
            TrackEvents.trackNamedEvent("home_first_award_click", null, 2)
            seeVideo()
        }
        TrackEvents.trackTimedEvent("home_first_award_show", null, 2)
    }

    private fun seeVideo() {
        lifecycleScope.launch {
            val value = SolviRioManager.watchRewardVideo(
                this@WorkNewerRewardDialogFragment,
                getString(R.string.ad_newer_reward_video),
                false
            )
            // A result of zero or less grants nothing, and the dialog stays open.
            if (value > 0.0) {
                val bean: GetRewardBean? = launcherApiEnsureLogin(
                    RewardCoroutine(
                        2,
                        value,
                        null,
                    )
                )
                // On a failed claim a toast is shown and the dialog stays open for a retry.
                if (bean == null) {
                    showToastMessage("抱歉出错了，请稍后再试")
                } else {
                    // A missing coin count becomes 0.
                    val coins = WifiUtils.orZero(bean.reward_coins)
                    // The local copy lets the apply block below set the new dialog's own field
                    // from this one.
                    val mCallback = mCallback
                    requireContext().let {
                        // If the context is not a FragmentActivity, no success dialog appears and
                        // the callback is never run.
                        if (it is FragmentActivity) {
                            WorkRewardSuccessDialogFragment().apply {
                                arguments = bundleOf(
                                    "coin" to coins
                                )
                                this.mCallback = mCallback
                            }.show(it.supportFragmentManager)
                        }
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }


}
