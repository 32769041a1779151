package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI

/** WeChat asks apps to register again (ACTION_REFRESH_WXAPP): register [appId] with [api]. */
class WechatReceiver(private val api: IWXAPI, private val appId: String) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        api.registerApp(appId)
    }
}
