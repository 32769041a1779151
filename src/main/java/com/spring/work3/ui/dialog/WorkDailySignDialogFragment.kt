/*
 * Shows a daily sign-in dialog that offers a reward based on where the user is in a seven-day
 * cycle, using a sign count passed in the arguments. The cycle day decides whether the two regular
 * buttons or the single seventh-day button is shown. Each button records a tracking event, then
 * runs a coroutine that may wait for a rewarded video, asks the server for the reward and, on
 * success, opens a reward dialog before closing itself. The close button and the cycle day also
 * pick which tracking event names are used.
 */
package com.spring.work3.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.util.BannerLoader
import app.coin.repo.RewardCoroutine
import app.common.CommonUtilsKt
import app.network.WifiUtils
import app.header.TrackEvents
import app.net.launcherApiEnsureLogin
import app.util.showToastMessage
import cn.ixrevex.wealth8.R
import com.solroto.base.loading.LoadingDialogFragment
import com.spring.work3.databinding.Work3DialogDailySignBinding
import com.spring.work3.ui.scratch.EmptyLoadingViewModel
import dialog.RewardDialog
import kotlinx.coroutines.launch
import solvirio.SolviRioManager

class WorkDailySignDialogFragment : LoadingDialogFragment<EmptyLoadingViewModel, Work3DialogDailySignBinding>() {
    companion object{

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the argument is missing, which makes the cycle day 1.
        val totalSignDay = requireArguments().getInt("totalSignDay",0)
        // Day of the current 7-day sign cycle (1..7)
        val signDay=totalSignDay%7+1
        // The seventh day shows only the max button. For example, totalSignDay 6 or 13 gives 6%7+1
        // = 7, while 7 wraps back to day 1.
        if(signDay==7){
            binding.signPro.visibility=View.GONE
            binding.signNormal.visibility=View.GONE
            binding.signMax.visibility=View.VISIBLE
        }else{
            binding.signPro.visibility=View.VISIBLE
            binding.signNormal.visibility=View.VISIBLE
            binding.signMax.visibility=View.GONE
        }


        dialog?.window?.run {
            setWindowAnimations(R.style.__widget_dialog_scale)
        }


        // The close event name follows the same day-7 split as the buttons, so tracking matches
        // the variant the user saw.
        CommonUtilsKt.onClick(binding.ivClose) {
            if(signDay==7){
                TrackEvents.trackNamedEvent("home_signing_seven_close", null, 2)
            }else{
                TrackEvents.trackNamedEvent("home_signing_close", null, 2)
            }
            dismissAllowingStateLoss()
        }

        // The sign view gets the cycle day (1..7), not the running total.
        binding.signView.setSignCount(signDay)

        CommonUtilsKt.onClick(binding.signPro) {
            TrackEvents.trackNamedEvent("home_signing_advanced", null, 2)
            // Each handler passes the raw total, not the cycle day, and it is later handed on to
            // RewardDialog.
            proSign(totalSignDay)
        }

        CommonUtilsKt.onClick(binding.signNormal) {
            TrackEvents.trackNamedEvent("home_signing_common", null, 2)
            normalSign(totalSignDay)
        }

        CommonUtilsKt.onClick(binding.signMax) {
            TrackEvents.trackNamedEvent("home_signing_seven_get_red", null, 2)
            maxSign(totalSignDay)
        }

        BannerLoader.loadBanner(binding.adContainer,R.string.ad_sign_dialog)

        // Starts a timed event under the name for the shown variant.
        if(signDay==7){
            TrackEvents.trackTimedEvent("home_signing_seven", null, 2)
        }else{
            TrackEvents.trackTimedEvent("home_signing", null, 2)
        }
    }

    override fun showActionLoading() {
        // Shows or hides the root of the loading layout embedded in this dialog's binding.
        binding.loading.root.visibility= View.VISIBLE
    }

    override fun hideActionLoading() {
        binding.loading.root.visibility= View.GONE
    }

    override fun interceptBack(): Boolean {
        return true
    }

    /**
     * Waits for a rewarded video to finish. An amount of zero or less returns quietly and leaves
     * the dialog open. A positive amount is sent in the reward request with code 11.
     */
    private fun maxSign(totalSignDay:Int) {
        lifecycleScope.launch {
            val amount = SolviRioManager.watchRewardVideo(this@WorkDailySignDialogFragment,getString(R.string.ad_sign_pro_reward_video),true)
            if(!(amount > 0)){
                return@launch
            }
            val data = launcherApiEnsureLogin(RewardCoroutine(11,amount,null))
            // A null result keeps the dialog open, so the user can press the button again.
            if (data == null) {
                showToastMessage("抱歉出错了，请稍后再试")
                return@launch
            }
            // Zero coins is treated as already claimed today, so the dialog closes without a
            // reward dialog.
            if (data.reward_coins == 0) {
                showToastMessage("您今日已经领取过签到奖励了！")
                dismissAllowingStateLoss()
                return@launch
            }
            // Null coins or serial numbers become zero before they are passed to the reward
            // dialog.
            RewardDialog.show(requireContext(),WifiUtils.orZero(data.reward_coins),WifiUtils.orZeroLong(data.coin_serial_no),totalSignDay)
            dismissAllowingStateLoss()
        }
    }
    /**
     * Needs no video: it asks for reward code 9 with no amount and follows the same result
     * handling as the other sign methods.
     */
    private fun normalSign(totalSignDay:Int) {
        lifecycleScope.launch {
            val data = launcherApiEnsureLogin(RewardCoroutine(9,null,null))
            if (data == null) {
                showToastMessage("抱歉出错了，请稍后再试")
                return@launch
            }
            if (data.reward_coins == 0) {
                showToastMessage("您今日已经领取过签到奖励了！")
                dismissAllowingStateLoss()
                return@launch
            }
            RewardDialog.show(requireContext(),WifiUtils.orZero(data.reward_coins),WifiUtils.orZeroLong(data.coin_serial_no),totalSignDay)
            dismissAllowingStateLoss()
        }
    }
    /**
     * Has the same flow as maxSign, but sends reward code 10 with the video amount.
     */
    private fun proSign(totalSignDay:Int) {
        lifecycleScope.launch {
            val amount = SolviRioManager.watchRewardVideo(this@WorkDailySignDialogFragment,getString(R.string.ad_sign_pro_reward_video),true)
            if(!(amount > 0)){
                return@launch
            }
            val data = launcherApiEnsureLogin(RewardCoroutine(10,amount,null))
            if (data == null) {
                showToastMessage("抱歉出错了，请稍后再试")
                return@launch
            }
            if (data.reward_coins == 0) {
                showToastMessage("您今日已经领取过签到奖励了！")
                dismissAllowingStateLoss()
                return@launch
            }
            RewardDialog.show(requireContext(),WifiUtils.orZero(data.reward_coins),WifiUtils.orZeroLong(data.coin_serial_no),totalSignDay)
            dismissAllowingStateLoss()
        }
    }
}
