@file:JvmName("ContextExt")

package app.ext

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

/** The app's private preferences file [name]. */
fun Context.prefs(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

/** Environment check 1005: USB debugging (adb) is switched on; 0 when not. */
fun checkEnvironment(context: Context): Int =
    if (Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0) 1005 else 0
