package service

import services.DefaultService

/** The process-wide service; BaseApplication sets [DefaultService]. */
object ServiceHolder {
    @JvmStatic
    var service: DefaultService? = null
}
