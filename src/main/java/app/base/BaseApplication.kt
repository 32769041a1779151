/*
 * Sets up the app-wide Application: onCreate fills global singletons (storage, statistics context,
 * WebView directory, foreground listening) and then, only in the main process and only after the
 * privacy protocol was accepted, runs businessInit. businessInit configures ads, upgrades and
 * crash reporting on the calling thread, then launches an IO coroutine that starts analytics, push
 * and risk control, runs a series of environment checks whose hits are stored as a slash-joined
 * code string, starts tracking, refreshes remote config and registers WeChat. Config refreshes
 * reach TrackConfigCallback through ConfigManager listeners and set tracking options. onCreate
 * must set ServiceFactory and StatisticsManager fields before businessInit reads them.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import app.ads.util.DeviceIdProvider
import app.anticheat.CheatDetector
import app.anticheat.CheatReporter
import app.callback.CallbackHolder
import app.common.isFirstLaunch
import app.common.CommonUtils
import app.config.ConfigManager
import app.core2.ForegroundListener
import app.core2.PrivacyCache
import app.ext.checkEnvironment
import app.ext.prefs
import app.header.Defaults
import app.header.TrackEvents
import animation.LogUtil
import app.header.ServiceFactory
import app.header.TrackHelper
import track.TrackCollect
import track.TrackReport
import app.wechat.WechatReceiver
import app.util.StringDecryptor
import app.withdraw.WithdrawLauncher
import cn.ixrevex.wealth8.R
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.model.AppConfig
import cn.solroto.statistics.OaidListener
import cn.solroto.statistics.StatLifecycleCallbacks
import cn.solroto.statistics.StatisticsManager
import com.anythink.core.api.ATSDK
import com.baidu.mobstat.MtjConfig
import com.baidu.mobstat.StatService
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTNotificationMessage
import com.solroto.adsdk.AdSdkInitializer
import com.solroto.anti.AntiLoader
import com.solroto.app.WifiApplication
import com.solroto.push.GTActivity
import com.sdk.engine.AIDParams
import com.sdk.engine.RiskControlEngine
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import defaults.DefaultProvider
import device.CuidUtils
import device.check.AppInstallChecker
import device.check.NetworkChecks
import device.check.LocationMockChecker
import device.check.SystemChecker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import provider.ProviderHolder
import app.h5game.WorkGameHost
import unnamed.H5Game
import app.hongbao.HongBaoLite
import app.hongbao.WorkHongBaoLite
import notification.NotificationHandler
import app.common.CommonUtilsKt
import service.ServiceHolder
import services.DefaultService
import task.TaskSdk
import work3.task.Work3TaskProvider
import withdraw.WithdrawerHolder

abstract class BaseApplication : Application(), ForegroundListener {
    /**
     * Coroutine failures in either scope are printed instead of crashing the process, and
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }

    /**
     * Runs the blocking SDK setup and environment checks from businessInit off the main thread.
     */
    private val appScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

    /**
     * Main-thread scope with the same failure handling as appScope.
     */
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    // 获取当前进程名
    private val processNameLazy: Lazy<String> = lazy {
        // Computed once on first access and then reused; API 28+ uses the public getProcessName,
        // older versions reflect into ActivityThread.currentProcessName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getDeclaredMethod("currentProcessName")
                method.invoke(null) as String
            } catch (e: Throwable) {
                // Any reflection failure yields packageName, so callers then treat this process as
                // the main one.
                packageName
            }
        }
    }

    companion object {
        /**
         * Reset in onCreate and used there to measure how long startup took.
         */
        var startTime = System.currentTimeMillis()

        /**
         * Assigned in onCreate; reading context before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication

        @JvmStatic
        val context: Application get() = instance
    }

    // region ForegroundListener
    override fun onForeground(activity: Activity) {
        // Config is refreshed on each switch to foreground, but only once the privacy-protocol
        // flag read through PrivacyCache is true.
        if ((PrivacyCache.userClickProtocol.getValue(PrivacyCache.INSTANCE, PrivacyCache.properties[2]) as Boolean)) {
            ConfigManager.updateAppConfig()
        }
    }

    /**
     * Background switches refresh config under the same privacy gate.
     */
    override fun onBackground(activity: Activity) {
        if ((PrivacyCache.userClickProtocol.getValue(PrivacyCache.INSTANCE, PrivacyCache.properties[2]) as Boolean)) {
            ConfigManager.updateAppConfig()
        }
        System.currentTimeMillis()
    }
    // endregion

    /**
     * 业务的初始化
     */
    fun businessInit(callback: () -> Unit) {
        TrackEvents.getChannel()
        // ConfigManager needs its context before loadCachedConfig; a cached config, when present,
        // gives callers values before the network refresh near the end of the coroutine.
        ConfigManager.context = this
        ConfigManager.loadCachedConfig()?.let { cached ->
            ConfigManager.config = cached
        }
        // Registered before any updateAppConfig call from here, so the later refresh reaches the
        // tracking settings.
        ConfigManager.listeners.add(TrackConfigCallback)
        val channel = TrackEvents.getChannel()
        AdSdkInitializer.init(this, channel)
        // 设置灰度发布的是否自动初始
        Beta.autoInit = true
        // 设置是否自动检查是否有新更新
        Beta.autoCheckUpgrade = true
        // These casts need the concrete application to be a WifiApplication; any other subclass
        // throws ClassCastException here.
        Beta.canShowUpgradeActs.add((this as WifiApplication).mainActivity)
        Bugly.init(this, (this as WifiApplication).buglyAppId, false)
        // Steps in this block run in order on the IO pool, so the caller's callback fires only
        // after analytics, push and the environment checks have finished and updateAppConfig
        // completes.
        appScope.launch {
            val deviceId = StatisticsManager.fetchDeviceId()
            // The statistics device id is saved in the shared store under a decrypted key.
            ServiceFactory.INSTANCE.store.putString(StringDecryptor.decrypt(""), deviceId)
            // The reporter is set before runInBackground so detections have somewhere to go.
            CheatDetector.sdkInstance = CheatReporter.INSTANCE
            CheatDetector.runInBackground(this@BaseApplication)
            RiskControlEngine.setLogEnable(false)
            val params = AIDParams()
            params.setIDParams(DeviceIdProvider(this@BaseApplication))
            RiskControlEngine.init(this@BaseApplication, params)
            // The UUID arrives asynchronously and is stored whenever the callback fires.
            RiskControlEngine.getUUID { uuid -> ServiceFactory.INSTANCE.store.putString(StringDecryptor.decrypt(""), uuid) }
            // 友盟日志
            UMConfigure.setLogEnabled(false)
            UMConfigure.init(
                StatisticsManager.context,
                StatisticsManager.umengKey,
                StatisticsManager.channel,
                UMConfigure.DEVICE_TYPE_PHONE, null
            )
            // 页面采集模式: AUTO
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            GsConfig.setDebugEnable(false)
            GsConfig.setInstallChannel(StatisticsManager.channel)
            GsManager.getInstance().init(StatisticsManager.context)
            StatService.setAuthorizedState(StatisticsManager.context, true)
            // 设置渠道
            StatService.setAppChannel(StatisticsManager.context, StatisticsManager.channel, true)
            StatService.setDebugOn(false)
            UMConfigure.getOaid(StatisticsManager.context, OaidListener.INSTANCE)
            // The push client id kept in the "global" prefs is passed on, or an empty string if
            // none was saved.
            val preferences = StatisticsManager.context.prefs("global")
            StatService.setPushId(StatisticsManager.context, MtjConfig.PushPlatform.GETUI, preferences.getString("getui_cid", ""))
            StatService.start(StatisticsManager.context)
            // Lifecycle callbacks are registered only if the stored context is an Application;
            // onCreate sets it to applicationContext.
            StatisticsManager.context.let { ctx ->
                if (ctx is Application) ctx.registerActivityLifecycleCallbacks(StatLifecycleCallbacks())
            }
            // registerPushActivity is called by reflection with access forced; if it is missing or
            // throws, the error is printed and push initialization still goes on.
            try {
                val pushActivity: Method = PushManager::class.java.getDeclaredMethod(
                    "registerPushActivity",
                    *arrayOf<Class<*>>(Context::class.java, Class::class.java)
                )
                pushActivity.isAccessible = true
                pushActivity.invoke(PushManager.getInstance(), this@BaseApplication.applicationContext, GTActivity::class.java)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            PushManager.getInstance().initialize(this@BaseApplication)
            PushManager.getInstance().setDebugLogger(this@BaseApplication) { Log.d(StringDecryptor.decrypt(""), it) }
            NotificationHandler.listener = PushClickHandler
            val cuid = CuidUtils.getCUID(StatisticsManager.context)
            ServiceFactory.INSTANCE.store.putString(StringDecryptor.decrypt(""), cuid)
            // 运行环境检测：命中项的编号减 1000 后以 "/" 连接，出错时为空串
            val appContext = this@BaseApplication
            val startCheck = System.currentTimeMillis()
            // Each check is timed and logged. Example: if only code4 is 1004 and code9 is 1009,
            // the filter keeps [1004, 1009], the map gives [4, 9] and the result is "4/9"; with no
            // hits the result is "".
            val detectedRaw = try {
                val start1 = System.currentTimeMillis()
                val code1 = AppInstallChecker.checkWeChatInstalled(appContext)
                Log.d("__debug_anti", "check, c1 diff= \$" + (System.currentTimeMillis() - start1))
                val start2 = System.currentTimeMillis()
                val code2 = LocationMockChecker.checkMockLocation(appContext)
                Log.d("__debug_anti", "check, c2 diff= \$" + (System.currentTimeMillis() - start2))
                val start3 = System.currentTimeMillis()
                val code3 = NetworkChecks.ProxyCheck.check(appContext)
                Log.d("__debug_anti", "check, c3 diff= \$" + (System.currentTimeMillis() - start3))
                val start4 = System.currentTimeMillis()
                // A device without any camera counts as hit 1004.
                val code4 = if (appContext.packageManager.hasSystemFeature("android.hardware.camera.any")) 0 else 1004
                Log.d("__debug_anti", "check, c4 diff= \$" + (System.currentTimeMillis() - start4))
                val start5 = System.currentTimeMillis()
                val code5 = checkEnvironment(appContext)
                Log.d("__debug_anti", "check, c5 diff= \$" + (System.currentTimeMillis() - start5))
                val start6 = System.currentTimeMillis()
                val code6 = CommonUtilsKt.detectVpnStatus()
                Log.d("__debug_anti", "check, c6 diff= \$" + (System.currentTimeMillis() - start6))
                val start7 = System.currentTimeMillis()
                // A JVM-wide proxy host setting counts as hit 1007.
                val code7 = if (TextUtils.isEmpty(System.getProperty("http.proxyHost"))) 0 else 1007
                Log.d("__debug_anti", "check, c7 diff= \$" + (System.currentTimeMillis() - start7))
                val start8 = System.currentTimeMillis()
                // A failure in the native check counts as no hit, so it cannot abort the whole
                // run.
                val code8 = try {
                    if (AntiLoader.getXposedStat() > 0) 1008 else 0
                } catch (e: Throwable) {
                    0
                }
                Log.d("__debug_anti", "check, c8 diff= \$" + (System.currentTimeMillis() - start8))
                val start9 = System.currentTimeMillis()
                // 非主用户（多开/分身）或可读取上级数据目录
                val code9 = if (android.os.Process.myUid() / 100000 != 0) {
                    1009
                } else if (File(appContext.applicationInfo.dataDir + File.separator + "..").canRead()) {
                    1009
                } else {
                    0
                }
                Log.d("__debug_anti", "check, c9 diff= \$" + (System.currentTimeMillis() - start9))
                val start10 = System.currentTimeMillis()
                Log.d("__debug_anti", "check, c10 diff= \$" + (System.currentTimeMillis() - start10))
                val start11 = System.currentTimeMillis()
                val code11 = SystemChecker.check(appContext)
                Log.d("__debug_anti", "check, c11 diff= \$" + (System.currentTimeMillis() - start11))
                val start12 = System.currentTimeMillis()
                val code12 = try {
                    // This hit is 1017, so it appears as 17 after the subtraction.
                    if (AntiLoader.getFridaStat() > 0) 1017 else 0
                } catch (e: Throwable) {
                    0
                }
                Log.d("__debug_anti", "check, c12 diff= \$" + (System.currentTimeMillis() - start12))
                System.currentTimeMillis()
                // The tenth slot is a fixed 0, which the filter drops.
                listOf(code1, code2, code3, code4, code5, code6, code7, code8, code9, 0, code11, code12)
                    .filter { it > 0 }
                    .map { it - 1000 }
                    .joinToString("/") { it.toString() }
            } catch (throwable: Throwable) {
                // An exception from an unguarded checker drops every code already gathered, not
                // just that checker's.
                throwable.printStackTrace()
                ""
            }
            Log.d("__debug_anti", "check, diff = ${System.currentTimeMillis() - startCheck}, codeToString = $detectedRaw")
            // Stored persistently and mirrored in ServiceFactory.checkResult for in-memory
            // readers.
            ServiceFactory.INSTANCE.store.putString(StringDecryptor.decrypt(""), detectedRaw)
            ServiceFactory.checkResult = detectedRaw
            // 初始化追踪打点页面
            TrackHelper.INSTANCE.initTrack((this@BaseApplication as WifiApplication).mainActivity, !(PrivacyCache.userClickProtocol.getValue(PrivacyCache.INSTANCE, PrivacyCache.properties[2]) as Boolean))
            // 塞入子渠道号
            val subChannel = ServiceFactory.INSTANCE.store.decodeString(StringDecryptor.decrypt("")) ?: ""
            // Errors from the ad SDK are swallowed; an empty string is passed when no sub-channel
            // was stored.
            runCatching { ATSDK.setSubChannel(subChannel) }
            // businessInit's callback is handed to the config refresh and runs when it completes.
            ConfigManager.updateAppConfig { callback() }
            val wxAppId = getString(R.string.WX_APPID)
            // The WeChat API is created and registered with the app id from resources, and the
            // receiver is given both to handle the refresh broadcast.
            val wechatApi: IWXAPI = WXAPIFactory.createWXAPI(this@BaseApplication, wxAppId, true)
            wechatApi.registerApp(wxAppId)
            registerReceiver(
                WechatReceiver(wechatApi, wxAppId),
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
            // The first ping check runs on this IO thread; later ones are posted to the main
            // looper.
            schedulePing()
        }
        // These assignments run on the calling thread right away, without waiting for the
        // coroutine launched above.
        WithdrawerHolder.instance = WithdrawLauncher
        HongBaoLite.init(WorkHongBaoLite)
        TaskSdk.taskService = Work3TaskProvider
        H5Game.init("https://packet-h5.example/", WorkGameHost)
        TaskSdk.scope.launch { TaskSdk.load() }
        ProviderHolder.provider = DefaultProvider
        ServiceHolder.service = DefaultService
    }

    /**
     * Starting at 0 means the first schedulePing call always sends a ping.
     */
    private var lastPingTime = 0L

    fun schedulePing() {
        // A ping is sent only if at least 30 minutes (1,800,000 ms) passed since the last one;
        // e.g. a call 10 minutes after a ping only reschedules.
        if (System.currentTimeMillis() - lastPingTime >= TimeUnit.MINUTES.toMillis(30L)) {
            TrackHelper.INSTANCE.track(TrackEventParam.ping())
            lastPingTime = System.currentTimeMillis()
        }
        // Each call posts another call 30 minutes later on the main thread, so pinging continues
        // for the life of the process.
        Handler(Looper.getMainLooper()).postDelayed({ schedulePing() }, TimeUnit.MINUTES.toMillis(30L))
    }

    fun getCurrentProcessName(): String = processNameLazy.value

    /**
     * Invoked with every AppConfig that ConfigManager hands to its listeners, including the cached
     * one's refreshes.
     */
    object TrackConfigCallback : (AppConfig) -> Unit {
        override fun invoke(cfg: AppConfig) {
            val enabled = cfg.track_event.enabled
            val percent = cfg.track_event.percent
            val exclude = cfg.track_event.exclude
            val intervalSec = cfg.track_event.interval
            LogUtil.logDebug(
                StringDecryptor.decrypt("") + enabled + StringDecryptor.decrypt("") + percent + StringDecryptor.decrypt("") + exclude
            )
            // Collection is on only when enabled is exactly 1; any other value turns it off.
            TrackCollect.enabled = enabled == 1
            TrackCollect.sampleRate = percent
            TrackCollect.excludeKeys = exclude
            // Interval is in seconds, e.g. 60 becomes 60000 ms; zero or negative keeps the
            // previous report interval.
            if (intervalSec > 0) TrackReport.reportIntervalMillis = intervalSec * 1000L
        }
    }

    /**
     * Set as the notification click listener in businessInit; each click records a "push_click"
     * statistics event.
     */
    object PushClickHandler : (Context, GTNotificationMessage) -> Unit {
        override fun invoke(ctx: Context, msg: GTNotificationMessage) {
            StatisticsManager.onEvent("push_click")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Restarted here so the startup duration below is measured from onCreate.
        startTime = System.currentTimeMillis()
        instance = this
        QbSdk.disableSensitiveApi()
        // MMKV is initialized before the first-launch check and store writes further down.
        MMKV.initialize(this)
        val appTag = (this as WifiApplication).appTag
        val channel = TrackEvents.getChannel()
        ServiceFactory.appContext = this
        ServiceFactory.appTag = appTag
        ServiceFactory.channel = channel

        // 初始化检测是否是新安装
        if (isFirstLaunch(ServiceFactory.INSTANCE.stamp)) {
            val sdf = SimpleDateFormat(StringDecryptor.decrypt(""), Locale.CHINA).apply {
                timeZone = TimeZone.getTimeZone(StringDecryptor.decrypt(""))
            }

            val formattedTime = sdf.format(Date(System.currentTimeMillis()))
            ServiceFactory.INSTANCE.store.putString(StringDecryptor.decrypt(""), formattedTime)
        }
        registerActivityLifecycleCallbacks(Defaults.DEFAULT)
        val channelValue = TrackEvents.getChannel()
        val umengKey = (this as WifiApplication).umengKey
        // These StatisticsManager fields are read later by businessInit's coroutine; UMConfigure
        // only pre-initializes here, with full init left to businessInit.
        StatisticsManager.context = applicationContext
        StatisticsManager.umengKey = umengKey
        StatisticsManager.channel = channelValue
        UMConfigure.preInit(this, umengKey, channelValue)
        CallbackHolder.callback = {}

        try {
            // Since API 28 WebView cannot share a data directory across processes, so each
            // non-main process gets a suffix named after itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getCurrentProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 注入应用前后台监听对象
        CommonUtils.registerForegroundListener(this, this)

        // Only the main process with accepted privacy terms runs business setup; other processes
        // and first runs before consent skip it.
        if (getCurrentProcessName() == packageName) {
            if ((PrivacyCache.userClickProtocol.getValue(PrivacyCache.INSTANCE, PrivacyCache.properties[2]) as Boolean)) {
                // businessInit returns once its synchronous part is done, so the duration below
                // excludes the coroutine work.
                businessInit { }

                // 启动时间性能测试
                StatisticsManager.trackDuration(
                    "start_jump_duration_new",
                    "start_initialize",
                    (System.currentTimeMillis() - startTime).toString()
                )
            }
        }
    }
}
