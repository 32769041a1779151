/*
 * Shows a battery status screen. initViews sets the title, toolbar inset, back and optimize
 * buttons, and starts the check animation. initData then reads the battery through BatteryHelper
 * and CacheSettings into nullable fields, and setValueToViews formats them into the text views.
 * The optimize button adds one BatteryOptimizeFragment over frame_layout under the tag "optimize",
 * and the Lottie animation resumes, pauses and cancels with the fragment lifecycle. Each view
 * lookup with !! expects the layout from setLayout to be inflated before these calls run.
 */
package com.solroto.clean.ui.battery.fragment

import android.annotation.SuppressLint
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common2.CacheSettings
import app.device.BatteryHelper
import app.header.TrackEvents
import cn.ixrevex.wealth8.R
import com.airbnb.lottie.LottieAnimationView
import com.solroto.clean.base.BaseActivity
import com.solroto.clean.mvp.BaseFragment
import java.text.DecimalFormat

/**
 * 电池信息
 */
class BatteryInfoFragment : BaseFragment() {
    /**
     * These fields stay null until getBatteryInfo fills them, and a string template prints the
     * word null for any that is still unset.
     */
    private var electricity: Int? = null
    private var health: Int? = null
    private var temperature: Float? = null
    private var totalCapacity: Double? = null
    private var currentCapacity: Double? = null
    private var voltage: String? = null
    private var technology: String? = null
    private var restHour: Int? = null
    private var restSeconds: Int? = null
    private val fragmentTag: String = "optimize"
    /**
     * Created once in initViews and reused, so its isAdded flag shows whether the optimize screen
     * is already on top.
     */
    private var fragmentBatteryOptimize: BatteryOptimizeFragment? = null

    override fun setLayout(): Int = R.layout.fragment_battery_info


    override fun initViews(savedInstanceState: Bundle?) {
        setHeaderTitle()

        setToolBarMargin()

        setOnBackClickListener()

        setOnOptimizeClickListener()

        batteryCheckAnimation()

        setTextThickness()

        fragmentBatteryOptimize = BatteryOptimizeFragment()
    }


    /**
     * Reading must come first, because setValueToViews only formats the fields that getBatteryInfo
     * fills.
     */
    override fun initData() {
        getBatteryInfo()
        setValueToViews()
    }


    private fun setHeaderTitle() {
        val title = "电池医生"
        view?.findViewById<TextView>(R.id.tv_title_name)!!.text = title
    }


    private fun setOnBackClickListener() {
        view?.findViewById<ImageView>(R.id.img_back)!!.setOnClickListener { activity?.onBackPressed() }
    }


    private fun setOnOptimizeClickListener() {
        view?.findViewById<Button>(R.id.btn_onkey_optimize)!!.setOnClickListener {

            // Together with the tag lookup below, this stops a repeated tap from adding the
            // optimize screen a second time, including when any fragment is already registered
            // under the same tag.
            if (fragmentBatteryOptimize!!.isAdded) {
                return@setOnClickListener
            }

            if (fragmentManager?.findFragmentByTag(fragmentTag) != null) {
                return@setOnClickListener
            }


            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state; if that state is later restored, the transaction is not part of it.
            fragmentManager?.beginTransaction()
                    ?.add(R.id.frame_layout, fragmentBatteryOptimize!!, fragmentTag)
                    ?.commitAllowingStateLoss()
        }
    }


    private fun setToolBarMargin() {
        // The cast expects the included toolbar to sit in a LinearLayout, and the status bar
        // height becomes its top margin so the header sits below the status bar.
        val includeToolbarParams = view?.findViewById<View>(R.id.include_toolbar_start_content)!!.layoutParams as LinearLayout.LayoutParams
        includeToolbarParams.topMargin = BaseActivity.getStatusBarHeight()
    }


    private fun batteryCheckAnimation() {
        // The animation file and its image folder are set before playAnimation starts it.
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)!!.setAnimation("anim/data_battery_check.json")
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)!!.setImageAssetsFolder("anim/battery_check")
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)!!.playAnimation()
    }

    private fun setTextThickness() {
        view?.findViewById<TextView>(R.id.tv_health)!!.paint.isFakeBoldText = true
        view?.findViewById<TextView>(R.id.tv_temperature)!!.paint.isFakeBoldText = true
        view?.findViewById<TextView>(R.id.tv_total_capacity)!!.paint.isFakeBoldText = true
        view?.findViewById<TextView>(R.id.tv_current_capacity)!!.paint.isFakeBoldText = true
        view?.findViewById<TextView>(R.id.tv_voltage)!!.paint.isFakeBoldText = true
        view?.findViewById<TextView>(R.id.tv_technology)!!.paint.isFakeBoldText = true
    }


    private fun getBatteryInfo() {
        val batteryHelper = BatteryHelper(context)
        electricity = batteryHelper.getBatteryLevel()
        // Health becomes a flag: 1 only for BATTERY_HEALTH_GOOD, and 0 for any other state or a
        // missing extra, since the default is 0.
        health = if (batteryHelper.batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0) == BatteryManager.BATTERY_HEALTH_GOOD) 1 else 0
        temperature = batteryHelper.getBatteryTemperature()
        totalCapacity = batteryHelper.getBatteryCapacity()
        // This is remaining charge estimated from the level: a capacity of 4000.0 mAh at level 55
        // gives 4000.0 * 55 / 100 = 2200.0.
        currentCapacity = batteryHelper.getBatteryCapacity() * batteryHelper.getBatteryLevel() / 100
        // EXTRA_VOLTAGE is in millivolts, and a missing extra reaches formatVol as 0.
        voltage = formatVol(batteryHelper.batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0))
        technology = TrackEvents.orUnknown(batteryHelper.batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY))
        // restHour stays null when the fragment has no context.
        restHour = context?.let { CacheSettings.getBatteryAvailableHours(it) }
        restSeconds = CacheSettings.getRandomCleanedBatteryMinutes()
    }


    @SuppressLint("SetTextI18n")
    private fun setValueToViews() {
        // The leading and trailing spaces are part of the displayed text.
        view?.findViewById<TextView>(R.id.tv_surplus_percent)!!.text = " $electricity%"
        view?.findViewById<TextView>(R.id.tv_available_hour)!!.text = " $restHour "
        view?.findViewById<TextView>(R.id.tv_available_seconds)!!.text = " $restSeconds "
        view?.findViewById<TextView>(R.id.tv_temperature)!!.text = "$temperature℃"
        view?.findViewById<TextView>(R.id.tv_total_capacity)!!.text = "${totalCapacity}mAh"
        view?.findViewById<TextView>(R.id.tv_current_capacity)!!.text = "${currentCapacity}mAh"
        view?.findViewById<TextView>(R.id.tv_voltage)!!.text = "${voltage}V"
        view?.findViewById<TextView>(R.id.tv_health)!!.text = if (health == 1) "良好" else "一般"
        view?.findViewById<TextView>(R.id.tv_technology)!!.text = "$technology"
    }


    /**
     * Converts millivolts to a volt string with one decimal: 4200 becomes 4.2f, which the pattern
     * .0 formats as "4.2".
     */
    private fun formatVol(level: Int): String {
        // millivolts to volts
        val batteryVoltage = level / 1e3f
        // Returned only if the formatting throws.
        var format = "4.0"
        try {
            format = DecimalFormat(".0").format(batteryVoltage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return format
    }


    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        // The ?. call skips the resume when the view is absent, unlike the !! lookups in
        // initViews.
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.resumeAnimation()
    }


    override fun onPause() {
        super.onPause()
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.pauseAnimation()
    }


    override fun onDestroy() {
        // Runs before super.onDestroy; if the view is already gone, the cancel is skipped.
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.cancelAnimation()
        super.onDestroy()
    }


    companion object {
        /** The back arrow, as the dispatch listeners call it. */
        @JvmStatic
        fun handleBackClick(fragment: BatteryInfoFragment, view: View) {
            // Has the same effect as the img_back listener set in setOnBackClickListener.
            fragment.activity?.onBackPressed()
        }

        /** The optimize button, as the dispatch listeners call it. */
        @JvmStatic
        fun handleOptimizeClick(fragment: BatteryInfoFragment, view: View) {
            // callOnClick runs the listener from setOnOptimizeClickListener, so the same duplicate
            // guards apply; nothing happens if the view or button is absent.
            fragment.view?.findViewById<Button>(R.id.btn_onkey_optimize)?.callOnClick()
        }
    }


}
