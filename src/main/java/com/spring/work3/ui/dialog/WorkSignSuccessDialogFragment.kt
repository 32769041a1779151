/*
 * Shows the daily sign-in reward: it reads the coin amount, reward serial number, streak count and
 * auto-play settings from its arguments, styles the coin figure in the title and logs a
 * seventh-day or regular event. Tapping the double group plays a reward video. A positive
 * multiplier then sends a reward request with the serial number, shows a coin dialog with the
 * result and dismisses this one. The close button appears after three seconds, and auto-play can
 * tap the double group on its own after a delay.
 */
package com.spring.work3.ui.dialog

import app.header.TrackEvents
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.net.launcherApiEnsureLogin
import app.ads.util.BannerLoader
import app.common.CommonUtilsKt
import cn.ixrevex.wealth8.R
import com.solroto.base.loading.LoadingDialogFragment
import com.spring.work3.databinding.Work3DialogSignSuccessBinding
import com.spring.work3.net.GetRewardBean
import com.spring.work3.ui.scratch.EmptyLoadingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.WifiUtils
import app.coin.repo.RewardCoroutine
import app.ui2.SpanUtils
import solvirio.SolviRioManager

/**
 *
 * 签到弹框
 */
class WorkSignSuccessDialogFragment :
    LoadingDialogFragment<EmptyLoadingViewModel, Work3DialogSignSuccessBinding>() {

    companion object

    /**
     * Set by the double group's click handler, whether the user tapped it or performClick fired
     * it. The auto-play coroutine checks it so that an earlier manual tap is not followed by a
     * second automatic one.
     */
    private var isClicked = false

    override fun hideActionLoading() {
        binding.loading.root.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coin = requireArguments().getInt("coin")
        val coinSerialNo = requireArguments().getLong("coin_serial_no")
        val totalSignDay = requireArguments().getInt("totalSignDay", 0)
        // Maps the running total into a 1–7 position in a weekly cycle: 0 → 1, 6 → 7, 7 → 1, 13 →
        // 7. The value 7 selects the seventh-day events and the from value.
        val signDay = totalSignDay % 7 + 1
        val autoPlay = requireArguments().getBoolean("autoPlay", false)
        val autoClickDelay = requireArguments().getLong("autoClickDelay", 0)

        if (signDay == 7){
            TrackEvents.trackTimedEvent("home_signing_seven_get", null, 2)
        }else{
            TrackEvents.trackTimedEvent("home_signing_win", null, 2)
        }

        val title = "恭喜你今日签到获得 ${coin} 现金币"
        val spannableString = SpannableString.valueOf(title)
        SpanUtils.setForegroundColor(spannableString, coin.toString(), 0xFFF9AB10.toInt())
        SpanUtils.setRelativeSize(spannableString, coin.toString(), 1.25f)
        binding.tvTitle.text = spannableString

        this.dialog?.window?.setWindowAnimations(R.style.__widget_dialog_scale)

        binding.signView.setSignCount(signDay)

        CommonUtilsKt.onClick(binding.ivClose) {
            if (signDay == 7){
                TrackEvents.trackNamedEvent("home_signing_seven_get_award_close", null, 2)
            }
            dismissAllowingStateLoss()
        }

        // Runs in the fragment's lifecycle scope, so the close button stays hidden for the first
        // three seconds.
        lifecycleScope.launch {
            delay(3_000)
            binding.ivClose.visibility = View.VISIBLE
        }

        CommonUtilsKt.onClick(binding.groupDouble) {
            isClicked = true
            if (signDay == 7){
                TrackEvents.trackNamedEvent("home_signing_seven_get_award_double", null, 2)
            }else{
                TrackEvents.trackNamedEvent("home_signing_win_award_double", null, 2)
            }
            // Tells the follow-up coin dialog which reward this was: 2 for the seventh day and 1
            // otherwise.
            val from = if (signDay == 7) 2 else 1
            double_(coin, coinSerialNo,from)
        }
        if (autoPlay){
            // Waits autoClickDelay milliseconds (0 if absent), then triggers the double flow only
            // if no tap has happened yet.
            lifecycleScope.launch {
                delay(autoClickDelay)
                if (!isClicked){
                    binding.groupDouble.performClick()
                }
            }
        }
        BannerLoader.loadBanner(binding.adContainer, R.string.ad_sign_success_dialog)
    }


    private fun double_(coin: Int, serialNo: Long, from: Int) {
        lifecycleScope.launch {
            // The result becomes the bonus rate. A value of zero or less skips the request and
            // leaves this dialog open.
            val rewardMultiple =  SolviRioManager.watchRewardVideo(
                this@WorkSignSuccessDialogFragment,
                getString(R.string.ad_sign_suceess_dailog_double_reward_video),
                true
            ).toDouble()
            if (rewardMultiple > 0){
                // Reward type 12 is sent with the sign-in serial number as bonusId, so the request
                // targets the coin grant shown in this dialog.
                val entity = launcherApiEnsureLogin<GetRewardBean>(RewardCoroutine(
                    rewardType = 12,
                    bonusId = serialNo,
                    bonusRate = rewardMultiple
                ))
                // A null response or null reward_coins goes through orZero before it is shown.
                val doubleCoin = WifiUtils.orZero((entity?.reward_coins))

                requireContext().let {
                    // The coin dialog is shown only when the context is a FragmentActivity. This
                    // dialog is dismissed in either case.
                    if (it is FragmentActivity){
                        WorkCoinRewardDialogFragment().apply {
                            arguments = bundleOf(
                                "coin" to doubleCoin,
                                "from" to from,
                            )
                            mCallback = null
                        }.show(it.supportFragmentManager)
                    }
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun showActionLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun interceptBack(): Boolean = true
}
