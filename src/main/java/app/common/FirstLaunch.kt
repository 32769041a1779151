@file:JvmName("FirstLaunch")

package app.common

/** True while no install time has been stored yet. */
fun isFirstLaunch(installTime: String?): Boolean = installTime.isNullOrEmpty()
