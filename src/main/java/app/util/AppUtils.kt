/*
 * Gathers small top-level helpers: labels for numeric ad platform and ad type codes, gamma-correct
 * color blending, pixel and list helpers, media duration text, coroutine plumbing, and toasts
 * shown through the application context. The functions share no state. The color blend relies on
 * toLinear and toSrgb, and createCoroutineUnintercepted relies on
 * createCoroutineFromSuspendFunction. The file-level suppression lets the code use internal
 * declarations of the Kotlin standard library and kotlinx.coroutines, such as Result.Failure and
 * the continuation base classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AppUtils")

package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.widget.Toast
import app.holder.ApplicationHolder
import app.login.UserStore
import app.common2.ToastUtils
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.functions.Function2
import kotlin.math.ceil
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatcherExecutor
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Maps a platform code to a short lowercase name; -1 gives "custom" and any unlisted code gives an
 * empty string rather than null.
 */
fun Int.adPlatformName(): String = when (this) {
    3 -> "gdt"
    2 -> "admob"
    1 -> "pangle"
    4 -> "mintegral"
    5 -> "unity"
    6 -> "baidu"
    7 -> "ks"
    8 -> "sigmob"
    9 -> "klevin"
    -1 -> "custom"
    else -> ""
}

/**
 * The style argument is read only for code 10, which resolves to the Interstitial or FullVideo
 * label. Codes 3 and 4 share the Splash label, and unlisted codes such as 6 return null.
 */
fun Int.adTypeName(interstitialDrawStyle: Int): String? = when (this) {
    1 -> "Banner"
    2 -> "Interstitial"
    3, 4 -> "Splash"
    5 -> "Native"
    7 -> "RewardVideo"
    8 -> "FullVideo"
    9 -> "NativeDraw"
    10 -> when (interstitialDrawStyle) {
        1 -> "Interstitial"
        2 -> "FullVideo"
        else -> null
    }
    else -> null
}

/**
 * Like adTypeName, but code 10 keeps an "InterstitialFull" prefix before the resolved style. Code
 * 5 with subNative 1 gets a template-rendering suffix, and any other subNative value gives plain
 * "Native".
 */
fun Int.adTypeNameDetailed(interstitialDrawStyle: Int, subNative: Int): String? = when (this) {
    1 -> "Banner"
    2 -> "Interstitial"
    10 -> when (interstitialDrawStyle) {
        1 -> "InterstitialFull—Interstitial"
        2 -> "InterstitialFull—FullVideo"
        else -> null
    }
    3, 4 -> "Splash"
    5 -> when (subNative) {
        1 -> "Native-模板渲染"
        else -> "Native"
    }
    7 -> "RewardVideo"
    8 -> "FullVideo"
    9 -> "NativeDraw"
    else -> null
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// 颜色相关
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun interpolateColor(ratio: Float, color1: Int, color2: Int): Int {
    // Equal colors skip the round trip through linear space, so they come back bit-for-bit
    // unchanged.
    if (color1 == color2) {
        return color1
    }
    // RGB channels are blended in linear light and alpha is blended directly. Example: black to
    // opaque white at ratio 0.5 gives linear 0.5, which toSrgb turns into about 0.735, and 0.735 ×
    // 255 rounds to 188, so the result is 0xFFBCBCBC, not 0xFF808080.
    val alpha1 = Color.alpha(color1).toFloat() / 255f
    val red1 = toLinear(Color.red(color1).toFloat() / 255f)
    val green1 = toLinear(Color.green(color1).toFloat() / 255f)
    val blue1 = toLinear(Color.blue(color1).toFloat() / 255f)
    val alpha2 = Color.alpha(color2).toFloat() / 255f
    val red2 = toLinear(Color.red(color2).toFloat() / 255f)
    val green2 = toLinear(Color.green(color2).toFloat() / 255f)
    val blue2 = toLinear(Color.blue(color2).toFloat() / 255f)
    // The ratio is not clamped: 0 gives color1, 1 gives color2, and values outside 0..1
    // extrapolate.
    val alpha = (alpha2 - alpha1) * ratio + alpha1
    val red = (red2 - red1) * ratio + red1
    val green = (green2 - green1) * ratio + green1
    val blue = (blue2 - blue1) * ratio + blue1
    return (Math.round(alpha * 255) shl 24) or (Math.round(toSrgb(red) * 255) shl 16) or (Math.round(toSrgb(green) * 255) shl 8) or Math.round(toSrgb(blue) * 255)
}

/**
 * Converts a linear channel in 0..1 to the sRGB curve: a linear segment near black, and a power
 * curve with offset above the threshold.
 */
fun toSrgb(f: Float): Float {
    return if (f <= 0.0031308f) {
        f * 12.92f
    } else {
        (1.055f * Math.pow(f.toDouble(), 0.4166666567325592) - 0.055f).toFloat()
    }
}

/**
 * Inverse of toSrgb: turns an sRGB-encoded channel in 0..1 into linear light.
 */
fun toLinear(f: Float): Float {
    return if (f <= 0.04045f) {
        f / 12.92f
    } else {
        Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
    }
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// 数值转换
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun Int.dpToPx(): Int {
    // Uses the system display density rather than a Context, and rounds up. Example: density 2.75
    // × 3 dp = 8.25, which gives 9 px.
    return ceil(getSystemDisplayMetrics().density.toDouble() * this).toInt()
}

fun getSystemDisplayMetrics(): DisplayMetrics {
    return Resources.getSystem().displayMetrics
}

/**
 * Example: 5 → 5-1 = 4, which has 29 leading zeros, so 1 shl 3 = 8. An exact power such as 8 stays
 * 8. For 0, -1 has no leading zeros, and the shift by 32 wraps to 0, giving 1.
 */
fun Int.nextPowerOfTwo(): Int {
    return 1 shl (32 - Integer.numberOfLeadingZeros(this - 1))
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// 集合相关
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// 判断字符串是否包含列表中的任意一项
fun containsAnyOf(list: List<String>, s: String): Boolean? {
    // Returns on the first match. An empty list gives false, and an empty item matches any s.
    for (item in list) {
        if (s.contains(item)) {
            return true
        }
    }
    return false
}

/**
 * Copies the varargs into a new mutable ArrayList.
 */
fun <T> arrayListFrom(vararg os: T): ArrayList<T> {
    return if (os.isEmpty()) ArrayList() else ArrayList(os.asList())
}

/**
 * Returns an ArrayList typed as List, so callers that cast it can still mutate it.
 */
fun <T> mutableListFrom(vararg elements: T): List<T> {
    return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
}

fun <T> singleItemList(o: T): List<T> {
    return Collections.singletonList(o)
}

fun <T> readOnlyListOf(vararg elements: T): List<T> {
    // asList wraps the vararg array without copying.
    return if (elements.isNotEmpty()) elements.asList() else emptyList()
}

/**
 * Drops null entries and keeps the order of the rest.
 */
fun <T> nonNullListOf(vararg os: T?): List<T> {
    val list = ArrayList<T>()
    for (o in os) {
        if (o != null) {
            list.add(o)
        }
    }
    return list
}

// 空列表和单元素列表换成更轻量的只读实现
fun <T> List<T>.toCompactList(): List<T> = when (size) {
    // A list with two or more elements is returned as the same instance, so later changes to it
    // stay visible.
    0 -> emptyList()
    1 -> singleItemList(this[0])
    else -> this
}

fun <T> List<T>.lastElementIndex(): Int {
    // Gives -1 for an empty list.
    return size - 1
}

fun throwCountOverflow() {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// 校验相关
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun <T : Any> checkIsSet(o: T?, c: Class<T>) {
    // The message uses the class's canonical name, so callers must pass the class of the value
    // they check.
    if (o == null) {
        throw IllegalStateException(c.canonicalName + " must be set")
    }
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// 媒体相关
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun String.formatMediaDuration(): String {
    // prepare() runs synchronously, so the caller's thread blocks while the source is opened.
    val mediaPlayer = MediaPlayer()
    try {
        mediaPlayer.setDataSource(this)
        mediaPlayer.prepare()
        // Any failure is printed and yields an empty string. The finally block releases the player
        // on every path.
        return formatDuration(mediaPlayer.duration.toLong())
    } catch (e: IOException) {
        e.printStackTrace()
        return ""
    } catch (e2: Exception) {
        e2.printStackTrace()
        return ""
    } finally {
        mediaPlayer.release()
    }
}

fun formatDuration(j: Long): String {
    // Milliseconds are rounded to whole seconds first. Example: 125400 ms → 125 s → minutes 2,
    // seconds 5, giving "02" and "05", each followed by its unit character. Minutes are not
    // capped, so an hour shows 60.
    val minute: Long = Math.round(j / 1000.0) / 60
    val second = Math.round(j / 1000.0) % 60
    return "${(if (minute < 10) "0" else "")}${minute}\u5206${(if (second < 10) "0" else "")}${second}\u79d2"
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// 协程相关
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun failureResult(exception: Throwable): Any {
    // Produces the raw boxed form of a failed Result, for code that passes results as Any.
    return Result.Failure(exception)
}

fun Any?.throwOnFailure() {
    // Any value that is not a Failure passes through without effect.
    if (this is Result.Failure) {
        throw exception
    }
}

// 已经包装了调度器的执行器返回 null
fun Executor.toCoroutineDispatcher(): CoroutineDispatcher? {
    return if ((this as? DispatcherExecutor) == null) ExecutorCoroutineDispatcherImpl(this) else null
}

/**
 * A ContinuationImpl is wrapped by the interceptor in its context. Any other continuation is
 * returned unchanged.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
        (this as? ContinuationImpl)?.intercepted() ?: this

internal fun <T> Continuation<T>.asDispatched(): CancellableContinuationImpl<T> {
    // A continuation that is not dispatched always gets a fresh CancellableContinuationImpl.
    if (this !is DispatchedContinuation<T>) {
        return CancellableContinuationImpl(this, 1)
    }
    // A DispatchedContinuation reuses its claimed continuation only when the state reset succeeds.
    // Otherwise a new instance is built with mode 2 instead of 1.
    return claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
            ?: CancellableContinuationImpl(this, 2)
}

public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
        receiver: R,
        completion: Continuation<T>
): Continuation<Unit> {
    // A function object that is already a BaseContinuationImpl builds its coroutine directly with
    // create. Any other suspend function is called as a Function2, with the continuation as its
    // extra argument, through the wrapper below.
    return if (this is BaseContinuationImpl) {
        create(receiver, completion)
    } else {
        createCoroutineFromSuspendFunction(completion) {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, it)
        }
    }
}

private inline fun <T> createCoroutineFromSuspendFunction(
        completion: Continuation<T>,
        crossinline block: (Continuation<T>) -> Any?
): Continuation<Unit> {
    // An empty context uses RestrictedContinuationImpl. Any other context uses ContinuationImpl,
    // which carries that context.
    val context = completion.context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                // label tracks progress. The first resume rethrows a failed start or runs the
                // block. If the block suspends, the next resume returns its result. Any later
                // resume throws.
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        return block(this as Continuation<T>)
                    }

                    1 -> {
                        label = 2
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("This coroutine had already completed")
                }
            }
        }
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        return block(this as Continuation<T>)
                    }

                    1 -> {
                        label = 2
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("This coroutine had already completed")
                }
            }
        }
    }
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// UI 相关
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the system has no such dimension, so the height falls back to
    // 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
    // Patterns are fixed strings with Locale.US whatever the device locale is. Example: MEDIUM and
    // SHORT give "MMM d, yyyy h:mm a". FULL and LONG times add the zone, and unknown styles throw.
    val dateFormat = StringBuilder().append(when (dateStyle) {
        DateFormat.FULL -> "EEEE, MMMM d, yyyy"
        DateFormat.LONG -> "MMMM d, yyyy"
        DateFormat.MEDIUM -> "MMM d, yyyy"
        DateFormat.SHORT -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }).append(" ").append(when (timeStyle) {
        DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
        DateFormat.MEDIUM -> "h:mm:ss a"
        DateFormat.SHORT -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }).toString()
    return SimpleDateFormat(dateFormat, Locale.US)
}

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// Toast 相关
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun showToast(content: String) {
    // Uses the application context, so no Activity is needed, but Toast.makeText still needs a
    // thread with a Looper.
    ToastUtils.showAvoidAccessibility(Toast.makeText(ApplicationHolder.application, content, Toast.LENGTH_SHORT))
}

fun showToastMessage(content: String) {
    ToastUtils.showAvoidAccessibility(Toast.makeText(ApplicationHolder.application, content, Toast.LENGTH_SHORT))
}

fun showCoinClaimMessage() {
    // Statuses 2 and 3 show the message that coins can't be claimed during account cancellation,
    // and 4 shows the message for a ban. Any other status shows the daily coin limit message.
    when (UserStore.INSTANCE.status) {
        2, 3 -> {
            showToastMessage("注销中无法获取金币")
        }
        4 -> {
            showToastMessage("封禁中无法获取金币")
        }
        else -> {
            showToastMessage("您今日已达到金币领取上限")
        }
    }
}
