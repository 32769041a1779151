/*
 * Builds the home screen: a coin balance chip, tap targets that open the withdraw, scratch and
 * plate screens, a daily sign dialog, a reward video flow, and a chat menu child fragment in the
 * container. The balance comes from UserStore first and then follows UserLiveData. Each resume
 * starts a dialog chain: the once-only newer reward, then the daily sign dialog. The video flow
 * turns a watched ad into a server reward request, and its result picks a toast, a claim message
 * or a reward dialog.
 */
package com.spring.work3.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.ixrevex.wealth8.R
import com.solroto.base.binding.BindingFragment
import com.solroto.hongbao_lite.core.chat.menu.ChatMenuFragment
import com.solroto.withdraw.ui.withdraw.WithdrawActivity
import com.spring.work3.databinding.Work3FragmentHomeBinding
import com.spring.work3.net.GetRewardBean
import com.spring.work3.ui.dialog.WorkCoinRewardDialogFragment
import com.spring.work3.ui.plate.Work3PlateActivity
import com.spring.work3.ui.scratch.Work3ScratchActivity
import app.common.CommonUtilsKt
import dialog.showNewerRewardOnlyOnce
import dialog.showDailySignDialog
import app.network.WifiUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.loading.ActionLoadingView
import app.net.launcherApiEnsureLogin
import app.coin.repo.RewardCoroutine
import app.login.UserStore
import app.util.showCoinClaimMessage
import app.util.showToastMessage
import solvirio.UserLiveData
import solvirio.SolviRioManager

class Work3HomeFragment : BindingFragment<Work3FragmentHomeBinding>(),
    ActionLoadingView {

    // Set while the newer-reward / sign dialog chain is running, so onResume does not start it twice.
    private var inDialogFlow: Boolean = false

    /**
     * Sets dark status-bar text, colour 0 for both system bars, and no window fitting so content
     * draws under them; init() applies these settings, so it comes last.
     */
    override fun initImmersionBar(immersionBarHelper: ImmersionBar?) {
        immersionBarHelper?.run {
            statusBarDarkFont(true, 0.2f)
            val params = barParams
            params.statusBarColor = 0
            params.navigationBarColor = 0
            fitsSystemWindows(false)
            init()
        }
    }

    /**
     * The flag is cleared only inside the completion callback of showNewerRewardOnlyOnce, so the
     * chain cannot restart until that callback has run.
     */
    private fun checkShowDialog() {
        if (inDialogFlow) {
            return
        }
        inDialogFlow = true
        val context = requireContext()
        // The context is read before launching, while the fragment is known to be attached.
        lifecycleScope.launch { showNewerRewardOnlyOnce(context) {
            // Passes false here, while the sign button passes true.
            lifecycleScope.launch { showDailySignDialog(requireContext(), false, null) }
            // Cleared as soon as the sign dialog is scheduled, not when it closes, so a later
            // resume can run the chain again.
            inDialogFlow = false
        } }
    }

    override fun onResume() {
        super.onResume()
        checkShowDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.withdraw.apply {
            // Shows the stored balance at once, before the LiveData observer below delivers a
            // value.
            setBalance(UserStore.INSTANCE.getCoinBalance().toString())
            val delegate = bg.delegate
            // Opaque ARGB fill; update() is called after changing the delegate.
            delegate.solidColor = 0xFFFCEDD0.toInt()
            delegate.update()
            tvBalance.setTextColor(0xFF333333.toInt())
        }

        // Bound to viewLifecycleOwner, so updates stop when this view is destroyed.
        UserLiveData.coinBalance.observe(viewLifecycleOwner) { integer ->
            binding.withdraw.setBalance(integer.toString())
        }

        CommonUtilsKt.onClick(binding.withdraw) {
            val context = requireContext()
            context.startActivity(Intent(context, WithdrawActivity::class.java))
        }
        CommonUtilsKt.onClick(binding.sign) {
            lifecycleScope.launch { showDailySignDialog(requireContext(), true, null) }
        }
        CommonUtilsKt.onClick(binding.video) {
            seeVideo()
        }
        CommonUtilsKt.onClick(binding.scratch) {
            val context = requireContext()
            context.startActivity(Intent(context, Work3ScratchActivity::class.java))
        }
        CommonUtilsKt.onClick(binding.plate) {
            val context = requireContext()
            context.startActivity(
                Intent(
                    context,
                    Work3PlateActivity::class.java
                )
            )
        }

        // Replace swaps out any menu fragment already in the container; commitAllowingStateLoss
        // lets the commit go through even after state was saved.
        childFragmentManager.beginTransaction().replace(R.id.container, ChatMenuFragment::class.java.newInstance())
            .commitAllowingStateLoss()
    }

    override fun showActionLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    private fun seeVideo() {
        lifecycleScope.launch {
            val coinNum = SolviRioManager.watchRewardVideo(
                this@Work3HomeFragment,
                getString(R.string.ad_home_reward_video),
                true
            )
            // Written as a negation so that 0.0, negative values and NaN all end the flow here.
            if (!(coinNum > 0.0)) {
                return@launch
            }
            val award: GetRewardBean? = launcherApiEnsureLogin(
                RewardCoroutine(8, coinNum, null)
            )
            // A null reward means the request failed, and the user sees an error toast.
            if (award == null) {
                showToastMessage("抱歉出错了，请稍后再试")
                return@launch
            }

            // Zero coins shows the claim message instead of the reward dialog.
            if (award.reward_coins == 0) {
                showCoinClaimMessage()
            } else {
                val context = requireContext()
                val coin = WifiUtils.orZero(award.reward_coins)
                // The dialog needs an activity's supportFragmentManager; with any other context,
                // nothing is shown.
                if (context is FragmentActivity) {
                    WorkCoinRewardDialogFragment().apply {
                        arguments = bundleOf("coin" to coin, "from" to 3)
                        mCallback = null
                    }.show(context.supportFragmentManager)
                }
            }
        }
    }

    override fun hideActionLoading() {
        binding.loading.root.visibility = View.GONE
    }

    companion object {
        /** The balance chip follows the coin balance. */
        @JvmStatic
        fun onValueChanged(fragment: Work3HomeFragment, value: Int?) {
            // Reaches the binding, so it is only usable while the fragment's view exists.
            fragment.binding.withdraw.setBalance(value.toString())
        }
    }
}
