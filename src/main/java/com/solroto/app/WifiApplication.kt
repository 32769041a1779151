package com.solroto.app

import android.app.Activity
import app.base.BaseApplication
import com.solroto.app.ui.main.MainActivity

/**
 * The app's Application: BaseApplication does the start; this gives it the main screen and the
 * ids of the outside services (placeholders here, no real key).
 */
class WifiApplication : BaseApplication() {
    /** The main screen: Bugly may show its upgrade dialog there, tracking starts from it. */
    val mainActivity: Class<out Activity> = MainActivity::class.java

    /** Bugly crash-report app id. */
    val buglyAppId: String = "bugly-app-id-placeholder"

    /** The market tag sent with every request (HeaderBean market.channel_code). */
    val appTag: String = "app-tag-placeholder"

    /** Umeng app key. */
    val umengKey: String = "umeng-key-placeholder"
}
