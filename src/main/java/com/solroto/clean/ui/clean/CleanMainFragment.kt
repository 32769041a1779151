/*
 * Drives the cleaner's home screen: it shows the scanned junk size, starts or reuses a junk scan
 * through CleanViewModel, and routes taps on the main button and the home table to tool
 * activities. onViewCreated registers with EventBus, wires the listeners and sizes the title bar
 * and news view; each onResume then runs checkScanState and reloads the ad. The scan callbacks
 * store their results in the JunkScanCache singleton, which oneKeyClick later reads to choose
 * between opening NowCleanActivity at once and asking for storage permission first. Most tools
 * check a CacheSettings due flag and, when it is not due, open NewCleanFinishPlusActivity with an
 * "unused" extra instead of the tool. EventBus events switch the header to its cleaned state or
 * mark table items as used, until onDestroyView unregisters.
 */
package com.solroto.clean.ui.clean

import app.ad.handler.AdCallbackAdapter
import app.ad.info.AdInfo
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cleanevent.CleanEvent
import cn.ixrevex.wealth8.R
import cn.solroto.statistics.StatisticsManager
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.solroto.adsdk.AdSdkInitializer
import com.solroto.clean.databinding.FragmentCleanMainBinding
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity
import com.solroto.clean.ui.clean.activity.NowCleanActivity
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity
import com.solroto.clean.ui.main.activity.NetWorkActivity
import com.solroto.clean.ui.main.activity.PhoneCleanActivity
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity
import com.solroto.clean.ui.main.bean.CountEntity
import com.solroto.clean.ui.viruskill.VirusKillActivity
import app.common2.AppUtils
import app.common2.CacheSettings
import app.common2.MmkvUtils
import app.common2.ToastUtils
import app.common2.WindowHelper
import app.config.ConfigManager
import event.FunctionCompleteEvent
import event.OneKeyEvent
import java.util.Objects
import app.clean.config.JunkScanCache
import app.clean.config.SwitchConfigManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.PrefsProvider

/**
 * Handles clicks from both the animation layout and the clean button, and receives cleaning and
 * tool-completion events once registered in onViewCreated.
 */
class CleanMainFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCleanMainBinding
    /**
     * Scoped to this fragment, so the scan state and its listeners last as long as the fragment
     * does.
     */
    private val viewModel: CleanViewModel by viewModels()

    /**
     * Requests the "STORAGE" permission group. A grant stops the view model's scan, then opens
     * NowCleanActivity. A denial the system will not ask about again still opens NowCleanActivity;
     * any other denial shows the dialog that leads to app settings.
     */
    private fun checkStoragePermission() {
        PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
            override fun onDenied() {
                if (hasPermissionDeniedForever()) {
                    startActivity(NowCleanActivity::class.java)
                } else {
                    showPermissionDialog()
                }
            }

            override fun onGranted() {
                viewModel.stopScanning()
                startActivity(NowCleanActivity::class.java)
            }
        }).request()
    }

    private fun hasPermissionDeniedForever(): Boolean {
        // Below API 23 this is always false, so a denial there always shows the settings dialog.
        // On newer versions a denial the system may no longer ask again has no rationale flag.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
    }

    /**
     * The table reports a tapped item as an Int position, which handleHomeItemClick maps to a
     * tool.
     */
    private fun initHomeMainTable() {
        binding.homeMainTable.initViewState()
        binding.homeMainTable.setOnItemClickListener { item ->
            handleHomeItemClick(item)
        }
    }

    private fun initListener() {
        binding.animLayout.setOnClickListener(this)
        binding.cleanButton.setOnClickListener(this)
        // Receives running totals while a scan is in progress. setScanningJunkTotal ignores them
        // once the fragment is detached.
        viewModel.scanJunkListener = { total ->
            setScanningJunkTotal(total)
        }
        // Runs when the scan ends. It sums mSize over every group: for example, groups of 30 MB
        // and 25 MB give 55 MB. It then stores the total, its display form, the groups and a scan
        // count of 1 in JunkScanCache, so oneKeyClick can later skip a new scan.
        viewModel.scanFinishListener = { groupMap ->
            var totalSize: Long = 0
            for ((_, group) in groupMap) {
                totalSize += group.mSize
            }
            val countEntity = PrefsProvider.toCountEntity(totalSize)
            JunkScanCache.getInstance().junkSize = totalSize
            JunkScanCache.getInstance().countEntity = countEntity
            JunkScanCache.getInstance().cacheGroups(groupMap)
            JunkScanCache.getInstance().scanCount = 1
            binding.svgaImage.stepToPercentage(1.0, false)
        }
    }

    /**
     * Maps table positions 1 to 7 to tools, and ignores any other value. Positions 1, 4, 5 and 7
     * also log a statistics event.
     */
    private fun handleHomeItemClick(position: Int) {
        when (position) {
            1 -> {
                onOneKeySpeedClick()
                StatisticsManager.onViewEvent("clean_one_key_click")
            }

            2 -> onKillVirusClick()
            3 -> {
                onElectricClick()
            }

            4 -> {
                onCleanWxClick()
                StatisticsManager.onViewEvent("clean_weixin_click")
            }

            5 -> {
                StatisticsManager.onViewEvent("clean_douyin_click")
                // isAppInstalled returns false for a null context, so a detached fragment falls
                // through to the toast.
                if (isAppInstalled(context, "com.ss.android.ugc.aweme")) {
                    context?.startActivity(Intent(context, TikTokCleanActivity::class.java))
                } else {
                    ToastUtils.show("您还未安装抖音！", 0)
                }
            }

            6 -> {
                // Same install check as position 5, but for a different package. Without it, a
                // toast is shown.
                if (isAppInstalled(context, "com.smile.gifmaker")) {
                    startActivity(Intent(activity, GifShowActivity::class.java))
                } else {
                    ToastUtils.show("您还未安装快手！", 0)
                }
            }

            7 -> {
                StatisticsManager.onViewEvent("clean_wifi_click")
                startActivity(Intent(activity, NetWorkActivity::class.java))
            }
        }
    }

    private fun onKillVirusClick() {
        startKillVirusActivity()
    }

    /**
     * Runs on every resume. The news view is refreshed first, then an ad loads only while the
     * container is visible. onRelease hides the container, so once an ad is released, later
     * resumes stop loading ads here.
     */
    private fun setupAd() {
        binding.news.refresh()
        if (binding.adContainer.visibility != View.VISIBLE) {
            return
        }
        // The ad position id comes from a string resource.
        val adPosId = getString(R.string.ad_clean_bottom)
        AdSdkInitializer.loadNativeTemplateAd(adPosId, object : AdCallbackAdapter() {
            override fun onReady(adInfo: AdInfo) {
                adInfo.showIn(binding.adContainer)
            }

            override fun onRelease(adInfo: AdInfo) {
                super.onRelease(adInfo)
                binding.adContainer.visibility = View.GONE
            }
        })
    }

    /**
     * The news feed is set up only when the config's totalOpen flag is on and info_tab equals 1;
     * otherwise the view is hidden.
     */
    private fun setupNews() {
        val config = ConfigManager.config
        if (config.totalOpen && config.switch.info_tab == 1) {
            binding.news.setup(childFragmentManager)
            // Posted so it runs after layout, when the scroll view's height is measured. The news
            // view then fills exactly one viewport of the scroll view.
            binding.scrollView.post {
                binding.news.layoutParams = binding.news.layoutParams.apply {
                    height = binding.scrollView.height
                }
            }
        } else {
            binding.news.visibility = View.GONE
        }
    }

    /**
     * When the virus check is due, this opens the scanner. Otherwise it opens the finish screen
     * with main set to false and unused set to true. The title extra is the same string that
     * fromFunctionCompleteEvent matches on.
     */
    private fun startKillVirusActivity() {
        if (CacheSettings.isVirusDue()) {
            startActivity(VirusKillActivity::class.java)
        } else {
            val intent = Intent()
            intent.putExtra("title", "病毒查杀")
            intent.putExtra("main", false)
            intent.putExtra("unused", true)
            val context: Context? = activity
            if (context != null) {
                try {
                    intent.setClass(context, NewCleanFinishPlusActivity::class.java)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Resets the header to the junk-size layout, then picks one of three states from the storage
     * permission and CacheSettings.isNowCleanDue.
     */
    fun checkScanState() {
        binding.junkSizeLayout.visibility = View.VISIBLE
        binding.cleanCompleteLayout.visibility = View.GONE
        if (AppUtils.hasStoragePermission(activity)) {
            if (CacheSettings.isNowCleanDue()) {
                CacheSettings.setDeepCleanStatus(false)
                // Reuses a cached result only if it came from a recent scan, has a display entity
                // and exceeds 50 * 1024 * 1024 = 52,428,800 bytes. A cached 40 MiB result
                // therefore starts a fresh scan.
                if (JunkScanCache.getInstance().recentScanCount > 0 &&
                    JunkScanCache.getInstance().countEntity != null &&
                    JunkScanCache.getInstance().junkSize > 50 * 1024 * 1024
                ) {
                    setScanningJunkTotal(JunkScanCache.getInstance().junkSize)
                } else {
                    // readyScanningJunk is called before scanningJunk, and the animation starts
                    // first so it plays while results arrive through scanJunkListener.
                    binding.svgaImage.startAnimation()
                    viewModel.readyScanningJunk()
                    viewModel.scanningJunk()
                }
            } else {
                // When cleaning is not due, the last cleaned result is read as JSON from MMKV.
                // Only an entity with a non-empty resultSize switches the header to the completed
                // layout; otherwise the junk-size layout set above stays.
                val cacheValue = MmkvUtils.getStringOrDefault(
                    "mkv_key_home_cleaned_data", ""
                )
                val countEntity = Gson().fromJson(cacheValue, CountEntity::class.java)
                if (countEntity != null && !TextUtils.isEmpty(countEntity.resultSize)) {
                    binding.junkSizeLayout.visibility = View.GONE
                    binding.cleanCompleteLayout.visibility = View.VISIBLE
                }
            }
        } else if (isAdded) {
            binding.junkSize.visibility = View.GONE
            binding.junkSizeUnit.visibility = View.GONE
            binding.junkHint.text = getString(R.string.home_top_pop01_tag)
        }
    }

    /**
     * Opens this app's details page in system settings. requireActivity throws if the fragment is
     * detached. The resolveActivity check skips the launch when no activity can handle the intent,
     * instead of throwing ActivityNotFoundException.
     */
    fun goSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:" + requireActivity().packageName)
        intent.setData(uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Needs the chat app reported by AppUtils.isWeChatInstalled; otherwise a toast is shown. When
     * its cleaning is due, this opens the chat clean home. Otherwise it opens the finish screen
     * with an empty number and unit.
     */
    fun onCleanWxClick() {
        Objects.requireNonNull(SwitchConfigManager.InstanceHolder.INSTANCE)
        Objects.requireNonNull(SwitchConfigManager.InstanceHolder.INSTANCE)
        if (AppUtils.isWeChatInstalled()) {
            if (CacheSettings.isWeCleanDue()) {
                startActivity(WechatCleanHomeActivity::class.java)
            } else if (isAdded) {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.tool_chat_clear))
                bundle.putString("num", "")
                bundle.putString("unit", "")
                bundle.putBoolean("unused", true)
                val context: Context? = activity
                if (context != null) {
                    try {
                        val intent = Intent()
                        intent.setClass(context, NewCleanFinishPlusActivity::class.java)
                        if (context is Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            ToastUtils.show(R.string.tool_no_install_chat)
        }
    }

    /**
     * The clicked view is ignored: both registered views lead to oneKeyClick.
     */
    override fun onClick(view: View?) {
        oneKeyClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentCleanMainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events no longer reach a binding whose
        // views are gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Power-saving entry: it opens the power tool when due. Otherwise it opens the finish screen,
     * built the same way as in onCleanWxClick.
     */
    fun onElectricClick() {
        Objects.requireNonNull(SwitchConfigManager.InstanceHolder.INSTANCE)
        Objects.requireNonNull(SwitchConfigManager.InstanceHolder.INSTANCE)
        if (CacheSettings.isPowerDue()) {
            startActivity(PhoneSuperPowerActivity::class.java)
        } else if (isAdded) {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.tool_super_power_saving))
            bundle.putString("num", "")
            bundle.putString("unit", "")
            bundle.putBoolean("unused", true)
            val context: Context? = activity
            if (context != null) {
                try {
                    val intent = Intent()
                    intent.setClass(context, NewCleanFinishPlusActivity::class.java)
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles a finished cleaning. Only events with cleaned set, received while attached, are
     * acted on. It reads the same MMKV value as checkScanState to show the completed header.
     */
    @Subscribe
    fun onEventClean(event: CleanEvent?) {
        if (event != null && event.cleaned && isAdded) {
            val cacheValue = MmkvUtils.getStringOrDefault(
                "mkv_key_home_cleaned_data", ""
            )
            val countEntity = Gson().fromJson(cacheValue, CountEntity::class.java)
            if (countEntity != null && !TextUtils.isEmpty(countEntity.resultSize)) {
                binding.junkSizeLayout.visibility = View.GONE
                binding.cleanCompleteLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches the event's type string against three tool titles and restyles the matching table
     * item as used. Null events and other types change nothing.
     */
    @Subscribe
    fun fromFunctionCompleteEvent(event: FunctionCompleteEvent?) {
        if (event != null) {
            when (event.type) {
                "病毒查杀" -> binding.homeMainTable.killVirusUsedStyle()
                "超强省电" -> binding.homeMainTable.electricUsedStyle()
                "一键加速" -> binding.homeMainTable.oneKeySpeedUsedStyle()
            }
        }
    }

    /**
     * When one-key cleaning is not due, this posts OneKeyEvent(0) and opens the finish screen.
     * Otherwise it opens PhoneCleanActivity, passing the title under "title_name" rather than
     * "title". Both branches need the fragment attached.
     */
    fun onOneKeySpeedClick() {
        Objects.requireNonNull(SwitchConfigManager.InstanceHolder.INSTANCE)
        Objects.requireNonNull(SwitchConfigManager.InstanceHolder.INSTANCE)
        if (!CacheSettings.isCleanDue() && isAdded) {
            EventBus.getDefault().post(OneKeyEvent(0))
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.tool_one_key_speed))
            bundle.putString("num", "")
            bundle.putString("unit", "")
            bundle.putBoolean("unused", true)
            val context: Context? = activity
            if (context != null) {
                try {
                    val intent = Intent()
                    intent.setClass(context, NewCleanFinishPlusActivity::class.java)
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (isAdded) {
            val bundle = Bundle()
            bundle.putString("title_name", getString(R.string.tool_one_key_speed))
            startActivity(PhoneCleanActivity::class.java, bundle)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the page timing that onResume opens with onViewResume under the same page name.
        StatisticsManager.onViewPause("clean_view_page")
    }

    /**
     * 每次界面显示，需要重新检测清理页的扫描数据
     */
    override fun onResume() {
        // checkScanState runs before setupAd, so the header reflects the current cache and
        // permission state on every return to this screen.
        super.onResume()
        WindowHelper.setTranslucentStatusBar(activity, true)
        checkScanState()
        StatisticsManager.onViewEvent("clean_show")
        StatisticsManager.onViewResume("clean_view_page")

        setupAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the listeners are wired, and undone in onDestroyView.
        EventBus.getDefault().register(this)
        initListener()
        setupNews()
        val context = getContext()
        // Pushes the title below the status bar by adding the status bar height to the top padding
        // and, for a fixed height, to the height. For example, a 150 px title with a 72 px status
        // bar becomes 222 px tall, with 72 px more top padding. The layout params come from a
        // freshly inflated view, so this growth does not build up across view re-creations.
        binding.titleLayout.let { titleLayout ->
            val layoutParams = titleLayout.layoutParams
            val statusBarHeight = WindowHelper.getStatusBarHeight(context)
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT &&
                layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
            ) {
                layoutParams.height += statusBarHeight
            }
            titleLayout.setPadding(
                titleLayout.paddingLeft, titleLayout.paddingTop + statusBarHeight,
                titleLayout.paddingRight, titleLayout.paddingBottom
            )
        }
        initHomeMainTable()
    }

    /**
     * Returns quietly when the fragment is detached. The bundle's extras are copied into the
     * intent only when one is given.
     */
    fun startActivity(cls: Class<*>, bundle: Bundle? = null) {
        val context = activity ?: return
        val intent = Intent()
        intent.setClass(context, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * When cleaning is due, cached groups from a recent scan open NowCleanActivity directly; with
     * no such groups, the permission check runs first.
     */
    fun oneKeyClick() {
        StatisticsManager.onViewEvent("clean_one_key_click")
        if (CacheSettings.isNowCleanDue()) {
            if (JunkScanCache.getInstance().recentScanCount > 0 && JunkScanCache.getInstance().groups.size > 0) {
                startActivity(NowCleanActivity::class.java)
            } else {
                checkStoragePermission()
            }
        } else {
            // When cleaning is not due, a missing cleaned record or a detached fragment falls back
            // to the same path as the due branch. Otherwise the finish screen opens, showing the
            // cached total size and unit.
            val jsonStr = MmkvUtils.getStringOrDefault(
               "mkv_key_home_cleaned_data", "")
            val countEntity = Gson().fromJson(jsonStr, CountEntity::class.java)
            if (countEntity == null || activity == null || !isAdded) {
                if (JunkScanCache.getInstance().recentScanCount > 0 && JunkScanCache.getInstance().groups.size > 0) {
                    startActivity(NowCleanActivity::class.java)
                } else {
                    checkStoragePermission()
                }
            } else {
                val bundle = Bundle()
                bundle.putString("title", resources.getString(R.string.tool_suggest_clean))
                bundle.putString("num", countEntity.totalSize)
                bundle.putString("unit", countEntity.unit)
                bundle.putBoolean("unused", true)
                val context: Context = requireActivity()
                try {
                    val intent = Intent()
                    intent.setClass(context, NewCleanFinishPlusActivity::class.java)
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Converts a byte count into display text and a unit through PrefsProvider.toCountEntity. It
     * also restores the size and unit views that the no-permission branch of checkScanState hides.
     * Nothing happens while detached.
     */
    fun setScanningJunkTotal(totalSize: Long) {
        if (isAdded) {
            val countEntity = PrefsProvider.toCountEntity(totalSize)
            binding.junkSize.text = countEntity.totalSize
            binding.junkSizeUnit.text = countEntity.unit
            binding.junkSize.visibility = View.VISIBLE
            binding.junkSizeUnit.visibility = View.VISIBLE
            binding.junkHint.text = getString(R.string.home_top_text_tag)
        }
    }

    fun showPermissionDialog() {
        // The dialog is created before the isFinishing check; if the activity is finishing, it
        // returns without showing it.
        val dialog = AlertDialog.Builder(requireContext()).create()
        if (requireActivity().isFinishing) {
            return
        }
        // show is called before setContentView, so the dialog window exists and the custom layout
        // replaces the default content.
        dialog.show()
        val dialogWindow = dialog.window
        if (dialogWindow == null) {
            return
        }
        dialogWindow.setContentView(R.layout.alite_redp_send_dialog)
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        dialogWindow.setAttributes(lp)
        // A fully transparent background, so only the custom layout's own shape is drawn.
        dialogWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        // The !! operators throw if the layout lacks one of these ids.
        val btnSetting = dialogWindow.findViewById<TextView>(R.id.btnOk)!!
        val btnCancel = dialogWindow.findViewById<TextView>(R.id.btnCancle)!!
        val tvTitle = dialogWindow.findViewById<TextView>(R.id.tipTxt)!!
        val tvContent = dialogWindow.findViewById<TextView>(com.kwad.sdk.R.id.content)!!
        btnCancel.text = "取消"
        btnSetting.text = "去设置"
        tvTitle.text = "提示!"
        tvContent.text = "清理功能无法使用，请先开启文件读写权限。"
        // Dismisses the dialog before opening the app settings page.
        btnSetting.setOnClickListener {
            dialog.dismiss()
            goSetting()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
    }

    companion object {
        /** Sizes the news view to the scroll view (the merged TaskDispatcher, kind 11, posted once it is laid out). */
        @JvmStatic
        fun adjustNewsHeight(fragment: CleanMainFragment) {
            fragment.binding.news.layoutParams = fragment.binding.news.layoutParams.apply {
                height = fragment.binding.scrollView.height
            }
        }

        /** The permission dialog's settings button (the merged ClickListener, kind 4). */
        fun onSettingsClick(dialog: AlertDialog, fragment: CleanMainFragment, view: View?) {
            dialog.dismiss()
            fragment.goSetting()
        }

        /**
         * Returns false for a null context or an empty package name. getPackageInfo throws
         * NameNotFoundException for a package that is not installed; the exception is caught,
         * packageInfo stays null, and the result is false.
         */
        private fun isAppInstalled(context: Context?, packageName: String): Boolean {
            if (context == null || packageName.isEmpty()) {
                return false
            }
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return packageInfo != null
        }
    }
}
