/*
 * Groups network checks that each return a numeric code, with 0 meaning nothing was found.
 */
package device.check

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecks {
    /** 代理检测：当前网络设置了代理时返回 1003 */
    object ProxyCheck {
        @JvmStatic
        fun check(context: Context): Int {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
            val proxy = cm.defaultProxy
            // A proxy object with a null or empty host counts as no proxy.
            return if (proxy != null && !proxy.host.isNullOrEmpty()) 1003 else 0
        }
    }
}
