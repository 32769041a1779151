/*
 * Runs a simulated battery optimization countdown. initData picks a random item count, shows it as
 * both numerator and denominator, and starts an RxJava interval that lowers the numerator every
 * 300 ms on the main thread. currentIndex and optimizeListSize are shared state: the takeWhile
 * filter reads them and the subscriber writes them. When the count reaches zero, optimizeEnd saves
 * the check time, records the optimization, opens the finish screen and closes the host activity.
 * The subscription is held in compositeDisposable, which onDestroy disposes.
 */
package com.solroto.clean.ui.battery.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common2.CacheSettings
import app.common2.NumberUtils
import cn.ixrevex.wealth8.R
import com.airbnb.lottie.LottieAnimationView
import com.solroto.clean.base.BaseActivity
import com.solroto.clean.mvp.BaseFragment
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import app.util.PrefsProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

/**
 * 优化 Fragment
 */

class BatteryOptimizeFragment : BaseFragment() {

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the last tick handled; it starts at 0 and equals optimizeListSize after the final
     * tick.
     */
    private var currentIndex: Int = 0
    private var optimizeListSize: Int = 0

    override fun setLayout(): Int = R.layout.fragment_battery_optimize


    override fun initViews(savedInstanceState: Bundle?) {
        setToolBarMargin()

        setHeaderTitle()

        setOnBackClickListener()

        batteryOptimizeAnimation()
    }


    override fun initData() {
        // The count is random and is not taken from any device data.
        optimizeListSize = NumberUtils.randomInt(15, 30)
        view?.findViewById<TextView>(R.id.tv_numerator)!!.text = optimizeListSize.toString()
        view?.findViewById<TextView>(R.id.tv_denominator)!!.text = "  /  $optimizeListSize"
        // This must follow the size assignment, because the filter compares each tick against
        // optimizeListSize.
        updateView()
    }


    private fun setToolBarMargin() {
        val includeToolbarParams = view?.findViewById<View>(R.id.include_toolbar_start_content)!!.layoutParams as LinearLayout.LayoutParams
        includeToolbarParams.topMargin = BaseActivity.getStatusBarHeight()
    }

    private fun setHeaderTitle() {
        val title = "电池医生"
        view?.findViewById<TextView>(R.id.tv_title_name)!!.text = title
    }

    private fun setOnBackClickListener() {
        view?.findViewById<ImageView>(R.id.img_back)!!.setOnClickListener { activity?.onBackPressed() }
    }


    private fun batteryOptimizeAnimation() {
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)!!.setAnimation("anim/data_battery_optimize.json")
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)!!.setImageAssetsFolder("anim/battery_optimize")
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)!!.playAnimation()
    }


    // Counts down every 300 ms on the main thread until all items are "optimized"
    private fun updateView() {
        // interval emits 0, 1, 2 and so on, and takeWhile tests the index stored by the previous
        // tick. With a size of 15, tick 0 shows 15, and tick 15 shows 0, sets currentIndex to 15
        // and calls optimizeEnd. The next tick then fails the filter and ends the stream, and the
        // final count comes about 4.8 s after the start.
        val obsUpdateView = Observable.interval(300, TimeUnit.MILLISECONDS)
                .takeWhile { currentIndex < optimizeListSize }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view!!.findViewById<TextView>(R.id.tv_numerator)!!.text = (optimizeListSize - it).toString()
                    // Storing the tick here is what lets the takeWhile filter stop the stream
                    // after the last item.
                    currentIndex = it.toInt()

                    if (optimizeListSize == currentIndex) {
                        optimizeEnd()
                    }

                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())

        compositeDisposable.add(obsUpdateView)
    }


    private fun optimizeEnd() {
        // Stores the current time as battery_check_time in the key_caches_files preferences, then
        // records the optimization through CacheSettings when a context exists.
        PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files").edit().putLong("battery_check_time", System.currentTimeMillis()).apply()
        context?.let { CacheSettings.recordBatteryOptimized(it) }
        if (activity != null) {
            // The finish screen is started from the activity before that activity is finished, and
            // both steps are skipped when the fragment has no activity.
            NewCleanSecurityFinishPlusActivity.start(activity!!, 109, true)
            activity?.finish()
        }
    }


    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.resumeAnimation()
    }


    override fun onPause() {
        super.onPause()
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.pauseAnimation()
    }

    override fun onDestroy() {
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.cancelAnimation()
        // Disposing stops the interval, so no later tick updates the views or calls optimizeEnd
        // after destruction.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }


    companion object {
        /** The back arrow, as the dispatch listeners call it. */
        @JvmStatic
        fun handleBackClick(fragment: BatteryOptimizeFragment, view: View) {
            fragment.activity?.onBackPressed()
        }

        /** The tick filter of the countdown: ticks pass until every item is done. */
        @JvmStatic
        fun filterTick(fragment: BatteryOptimizeFragment, tick: Long): Boolean {
            // This is the same test that the takeWhile lambda in updateView applies.
            return fragment.currentIndex < fragment.optimizeListSize
        }

        /** One countdown tick: shows the items left and ends the optimization at zero. */
        @JvmStatic
        fun updateProgress(fragment: BatteryOptimizeFragment, tick: Long) {
            // Repeats the subscriber body of updateView against the given fragment's counters and
            // view.
            fragment.view!!.findViewById<TextView>(R.id.tv_numerator)!!.text = (fragment.optimizeListSize - tick).toString()
            fragment.currentIndex = tick.toInt()
            if (fragment.optimizeListSize == fragment.currentIndex) {
                fragment.optimizeEnd()
            }
        }
    }


}
