package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.header.ServiceFactory
import app.network.WifiUtils
import app.util.StringDecryptor
import cn.ixrevex.wealth8.R
import cn.solroto.config.model.AppConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import config.api.ConfigApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The object keeps a Context in a static field for the whole process, so the lint warning about
 * leaking it is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object ConfigManager {
    private val scope = WifiUtils.createScope(Dispatchers.IO)
    private val configService: ConfigApi = ServiceFactory.create("https://media.example", ConfigApi::class.java)
    private val cache = MMKV.mmkvWithID("ConfigApi")
    private val gson = Gson()

    @JvmField var config = AppConfig()
    /**
     * This must be assigned before any fetch. If it is not, the lateinit error is thrown inside
     * runCatching, so it is only logged and the config is left unchanged.
     */
    lateinit var context: Context
    /**
     * This starts at 0, so the first non-forced call with a cached config always starts a
     * background refresh.
     */
    private var lastFetchTime = 0L

    val listeners = mutableListOf<(AppConfig) -> Unit>()


    fun updateAppConfig(force: Boolean = false,  callback: (AppConfig) -> Unit = {}) {
        // When this stored value is missing or blank, the callback receives the current config
        // without any cache or network work.
        val app = ServiceFactory.INSTANCE.store.decodeString(StringDecryptor.decrypt("")) ?: ""
        if (app.isBlank()) {
            callback(config)
        } else {
            scope.launch {
                if (force) {
                    fetchConfig()
                    callback(config)
                } else {
                    val appConfig = loadCachedConfig()
                    if (appConfig == null) {
                        // A successful fetch here updates lastFetchTime, so the hourly check below
                        // will not fetch a second time.
                        fetchConfig()
                    } else {
                        config = appConfig
                    }
                    // 距上次拉取超过一小时则在后台重新拉取配置
                    val now = System.currentTimeMillis()
                    // The threshold is 3,600,000 ms. For example, a last fetch at 1,000 ms means a
                    // refresh once the current time reaches 3,601,000 ms.
                    if (now - lastFetchTime >= 1000 * 60 * 60) {
                        scope.launch {
                            fetchConfig()
                        }
                    }
                    // The callback can receive the cached config before the background refresh
                    // finishes. Listeners see the refreshed value later.
                    callback(config)
                }
            }
        }
    }

    private suspend fun fetchConfig() {
        // Any failure gives null, which skips the update and keeps the previous config and cache.
        runCatching {
            val code = context.getString(R.string.CONFIG_CODE)
            configService.fetchByCode(code).data
        }.onFailure {
            Log.e("ConfigApi", "get app config error", it)
        }.getOrNull()?.let {
            lastFetchTime = System.currentTimeMillis()
            // This key is the same one read in loadCachedConfig.
            cache.encode("getAppConfig", gson.toJson(it))
            config = it
            // 通知监听器配置已更新
            listeners.forEach { it(config) }
        }
    }

    fun loadCachedConfig(): AppConfig? {
        return try {
            // When the key is absent, decodeString yields null and Gson returns null for it, so
            // this reports a cache miss.
            gson.fromJson(cache.decodeString("getAppConfig"), AppConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * @return 是否开启信息流
     */
    fun isTabEnabled(): Boolean {
        return config.totalOpen && config.switch.info_tab == 1
    }
}
