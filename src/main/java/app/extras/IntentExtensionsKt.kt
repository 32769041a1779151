/*
 * Adds Kotlin extension functions that build explicit Intents, fill them with extras and start
 * them from a platform Activity, a platform Fragment or an androidx Fragment. The overloads that
 * take a target class pass key/value pairs through putExtras, which picks the Intent.putExtra
 * overload from each value's runtime type. The for-result variants take the next request code from
 * the shared counter RequestCodes.lastRequestCode. They pass that code, the Intent and a
 * ResultCallback to a new ResultFragment, then add that fragment to the host activity's platform
 * fragment manager. The overloads on a Fragment, or on a nullable Activity, start nothing and
 * return null when there is no activity.
 */
package app.extras

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Copies each pair into this Intent and returns the same Intent for chaining, as in Intent(ctx,
 * X::class.java).putExtras("id" to 3). The branches are ordered so the most specific overload
 * wins. Bundle is tested before Parcelable and String before CharSequence. Every typed value is
 * tested before the Serializable fallback, because strings, boxed numbers and primitive arrays are
 * also Serializable. A null value, or a value of any other type, matches no branch and is dropped
 * without error. A repeated key overwrites the earlier extra.
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // With no pairs the Intent is returned untouched.
    if (params.isEmpty()) return this
    // extras is only an alias, so every put below changes the receiver in place.
    val extras = this
    for ((key, value) in params) when (value) {
        is Int -> extras.putExtra(key, value)
        is Byte -> extras.putExtra(key, value)
        is Char -> extras.putExtra(key, value)
        is Long -> extras.putExtra(key, value)
        is Float -> extras.putExtra(key, value)
        is Short -> extras.putExtra(key, value)
        is Double -> extras.putExtra(key, value)
        is Boolean -> extras.putExtra(key, value)
        is Bundle -> extras.putExtra(key, value)
        is String -> extras.putExtra(key, value)
        is IntArray -> extras.putExtra(key, value)
        is ByteArray -> extras.putExtra(key, value)
        is CharArray -> extras.putExtra(key, value)
        is LongArray -> extras.putExtra(key, value)
        is FloatArray -> extras.putExtra(key, value)
        is Parcelable -> extras.putExtra(key, value)
        is ShortArray -> extras.putExtra(key, value)
        is DoubleArray -> extras.putExtra(key, value)
        is BooleanArray -> extras.putExtra(key, value)
        is CharSequence -> extras.putExtra(key, value)
        is Array<*> -> when {
            // isArrayOf checks the array's runtime element type, not its contents. An Array<Any>
            // that holds only strings fails all three tests and falls to the Serializable branch.
            // An Array<String> is caught here, before the CharSequence test, so it is stored as a
            // String array extra.
            value.isArrayOf<String>() -> extras.putExtra(key, value as Array<String?>)
            value.isArrayOf<Parcelable>() -> extras.putExtra(key, value as Array<Parcelable?>)
            // Reached only for arrays whose element type is a CharSequence other than String. Any
            // other array is stored as Serializable, which every JVM array implements.
            value.isArrayOf<CharSequence>() -> extras.putExtra(key, value as Array<CharSequence?>)
            else -> extras.putExtra(key, value as Serializable)
        }
        is Serializable -> extras.putExtra(key, value)
    }

    return this
}


/**
 *  Start Activity with given parameters
 *  @param params Parameters to add to Intent
 */

inline fun <reified Target : Any> Activity.startActivity(
        vararg params: Pair<String, Any?>) =
        startActivity(Target::class, *params)

/**
 * Target::class is resolved at the call site and forwarded to the KClass overload. Because
 * callback follows the vararg, it must be passed by name or as a trailing lambda.
 */
inline fun <reified Target : Any> Activity.startActivityForResult(
        vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit) =
        startActivityForResult(Target::class, *params, callback = callback)


/**
 * Inside run the receiver is the host activity, so this resolves to the Activity extension. It
 * returns null and starts nothing when the fragment is not attached.
 */
inline fun <reified Target : Any> Fragment.startActivity(
        vararg params: Pair<String, Any?>): Unit? =
        activity?.run { startActivity<Target>(params = *params) }

/**
 * Forwards to the Activity overload with the same callback, so the request is tracked by the
 * activity, not by this fragment.
 */
inline fun <reified Target : Any> Fragment.startActivityForResult(
        vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit): Unit? =
        activity?.run {
            startActivityForResult<Target>(
                    params = *params, callback = callback)
        }

/**
 *  Start Activity with given parameters
 *  @param params Parameters to add to Intent
 */

inline fun <reified Target : Any> androidx.fragment.app.Fragment.startActivity(
        vararg params: Pair<String, Any?>): Unit? =
        activity?.run { startActivity<Target>(params = *params) }

/**
 * Same as the platform Fragment version, for androidx fragments.
 */
inline fun <reified Target : Any> androidx.fragment.app.Fragment.startActivityForResult(
        vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit): Unit? =
        activity?.run {
            startActivityForResult<Target>(
                    params = *params, callback = callback)
        }


/**
 *  Start Activity with given parameters
 *  @param params Parameters to add to Intent
 */
fun Activity.startActivity(target: KClass<*>, vararg params: Pair<String, Any?>) {
    // Starts a plain launch with no result handling.
    startActivity(Intent(this, target.java).putExtras(*params))
}

/**
 * Steps in order: build the Intent, reserve the next request code, give the code, the Intent and a
 * ResultCallback (holding callback, this activity and the new fragment) to a fresh ResultFragment,
 * then add that fragment without a container view.
 */
fun Activity.startActivityForResult(target: KClass<*>, vararg params: Pair<String, Any?>,
                                    callback: (Intent) -> Unit) {
    val intent = Intent(this, target.java).putExtras(*params)
    val resultFragment = ResultFragment()
    // Next request code, wrapping back to 1 before Int.MAX_VALUE
    val nextRequestCode = RequestCodes.lastRequestCode + 1
    // Example: lastRequestCode 41 gives 42. lastRequestCode Int.MAX_VALUE - 1 gives Int.MAX_VALUE,
    // which fails the test, so the code restarts at 1.
    val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
    // Every overload in this file shares the counter, so back-to-back launches from any host get
    // distinct codes until it wraps.
    RequestCodes.lastRequestCode = requestCode
    // startForResult receives the request before the fragment is committed. The transaction runs
    // later, so the fragment is not yet attached at this call.
    resultFragment.startForResult(requestCode, intent,
            ResultCallback(callback, this, resultFragment))
    // commitAllowingStateLoss lets the add go through after the activity has saved its state,
    // where commit would throw. Every result fragment gets the same class-name tag, so pending
    // requests share one tag.
    fragmentManager.beginTransaction()
            .add(resultFragment, ResultFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Returns null when the fragment has no activity, and Unit otherwise.
 */
fun Fragment.startActivity(target: KClass<*>, vararg params: Pair<String, Any?>) =
        activity?.run {
            startActivity(Intent(this, target.java).putExtras(*params))
        }

/**
 * The Int returned is the transaction id from commitAllowingStateLoss, not the request code.
 * Inside run, this, and so ResultCallback's host, is the activity rather than the fragment.
 */
fun Fragment.startActivityForResult(target: KClass<*>, vararg params: Pair<String, Any?>,
                                    callback: (Intent) -> Unit): Int? =
        activity?.run {
            val intent = Intent(this, target.java).putExtras(*params)
            val resultFragment = ResultFragment()
            // Next request code, wrapping back to 1 before Int.MAX_VALUE
            val nextRequestCode = RequestCodes.lastRequestCode + 1
            val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
            RequestCodes.lastRequestCode = requestCode
            resultFragment.startForResult(requestCode, intent,
                    ResultCallback(callback, this, resultFragment))
            fragmentManager.beginTransaction()
                    .add(resultFragment, ResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }

/**
 * Inside run the activity is the innermost receiver, so fragmentManager is the activity's platform
 * manager, not the androidx fragment's own manager.
 */
fun androidx.fragment.app.Fragment.startActivityForResult(target: KClass<*>, vararg params: Pair<String, Any?>,
                                                          callback: (Intent) -> Unit): Int? =
        activity?.run {
            val intent = Intent(this, target.java).putExtras(*params)
            val resultFragment = ResultFragment()
            // Next request code, wrapping back to 1 before Int.MAX_VALUE
            val nextRequestCode = RequestCodes.lastRequestCode + 1
            val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
            RequestCodes.lastRequestCode = requestCode
            resultFragment.startForResult(requestCode, intent,
                    ResultCallback(callback, this, resultFragment))
            fragmentManager.beginTransaction()
                    .add(resultFragment, ResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }

/**
 *  Start Activity with given parameters
 *  @param params Parameters to add to Intent
 */
fun androidx.fragment.app.Fragment.startActivity(target: KClass<*>, vararg params: Pair<String, Any?>) =
        activity?.run { startActivity(Intent(this, target.java).putExtras(*params)) }


/**
 *  Start Activity with given parameters
 *  @param params Parameters to add to Intent
 */
fun Activity.startActivity(target: Class<*>, vararg params: Pair<String, Any?>) {
    // Twin of the KClass overload, for a plain Java Class target.
    startActivity(Intent(this, target).putExtras(*params))
}

/**
 * Same request-code and fragment steps as the KClass version, for a Class target.
 */
fun Activity.startActivityForResult(target: Class<*>, vararg params: Pair<String, Any?>,
                                    callback: (Intent) -> Unit) {
    val intent = Intent(this, target).putExtras(*params)
    val resultFragment = ResultFragment()
    // Next request code, wrapping back to 1 before Int.MAX_VALUE
    val nextRequestCode = RequestCodes.lastRequestCode + 1
    val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
    RequestCodes.lastRequestCode = requestCode
    resultFragment.startForResult(requestCode, intent,
            ResultCallback(callback, this, resultFragment))
    fragmentManager.beginTransaction()
            .add(resultFragment, ResultFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Null when the fragment is detached; otherwise the activity starts the Intent.
 */
fun Fragment.startActivity(target: Class<*>, vararg params: Pair<String, Any?>) =
        activity?.run {
            startActivity(Intent(this, target).putExtras(*params))
        }

/**
 * Returns the commit id, or null if the fragment has no activity and no request code was taken.
 */
fun Fragment.startActivityForResult(target: Class<*>, vararg params: Pair<String, Any?>,
                                    callback: (Intent) -> Unit): Int? =
        activity?.run {
            val intent = Intent(this, target).putExtras(*params)
            val resultFragment = ResultFragment()
            // Next request code, wrapping back to 1 before Int.MAX_VALUE
            val nextRequestCode = RequestCodes.lastRequestCode + 1
            val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
            RequestCodes.lastRequestCode = requestCode
            resultFragment.startForResult(requestCode, intent,
                    ResultCallback(callback, this, resultFragment))
            fragmentManager.beginTransaction()
                    .add(resultFragment, ResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }

fun androidx.fragment.app.Fragment.startActivity(target: Class<*>, vararg params: Pair<String, Any?>) =
        activity?.run { startActivity(Intent(this, target).putExtras(*params)) }

/**
 * androidx twin of the Class overload. Here too the result fragment goes into the activity's
 * platform fragment manager.
 */
fun androidx.fragment.app.Fragment.startActivityForResult(target: Class<*>, vararg params: Pair<String, Any?>,
                                                          callback: (Intent) -> Unit): Int? =
        activity?.run {
            val intent = Intent(this, target).putExtras(*params)
            val resultFragment = ResultFragment()
            // Next request code, wrapping back to 1 before Int.MAX_VALUE
            val nextRequestCode = RequestCodes.lastRequestCode + 1
            val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
            RequestCodes.lastRequestCode = requestCode
            resultFragment.startForResult(requestCode, intent,
                    ResultCallback(callback, this, resultFragment))
            fragmentManager.beginTransaction()
                    .add(resultFragment, ResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }

/**
 * Takes a prebuilt Intent, so putExtras is skipped and the caller's target and extras are used as
 * given.
 */
fun Fragment.startActivityForResult(intent: Intent, callback: (Intent) -> Unit): Int? =
        activity?.run {
            val resultFragment = ResultFragment()
            // Next request code, wrapping back to 1 before Int.MAX_VALUE
            val nextRequestCode = RequestCodes.lastRequestCode + 1
            val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
            RequestCodes.lastRequestCode = requestCode
            resultFragment.startForResult(requestCode, intent,
                    ResultCallback(callback, this, resultFragment))
            fragmentManager.beginTransaction()
                    .add(resultFragment, ResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }

/**
 * Prebuilt-Intent variant for androidx fragments, with the same commit-id return.
 */
fun androidx.fragment.app.Fragment.startActivityForResult(intent: Intent, callback: (Intent) -> Unit): Int? =
        activity?.run {
            val resultFragment = ResultFragment()
            // Next request code, wrapping back to 1 before Int.MAX_VALUE
            val nextRequestCode = RequestCodes.lastRequestCode + 1
            val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
            RequestCodes.lastRequestCode = requestCode
            resultFragment.startForResult(requestCode, intent,
                    ResultCallback(callback, this, resultFragment))
            fragmentManager.beginTransaction()
                    .add(resultFragment, ResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }


/**
 * The receiver is nullable, so a null Activity returns null before the shared request-code counter
 * is read or advanced.
 */
fun Activity?.startActivityForResult(intent: Intent, callback: (Intent) -> Unit): Int? =
        this?.run {
            val resultFragment = ResultFragment()
            // Next request code, wrapping back to 1 before Int.MAX_VALUE
            val nextRequestCode = RequestCodes.lastRequestCode + 1
            val requestCode = if (nextRequestCode < Int.MAX_VALUE) nextRequestCode else 1
            RequestCodes.lastRequestCode = requestCode
            resultFragment.startForResult(requestCode, intent,
                    ResultCallback(callback, this, resultFragment))
            fragmentManager.beginTransaction()
                    .add(resultFragment, ResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }
