/*
 * Collects static helpers called from Java. They cover reflection into hidden framework members of
 * an activity, coroutine scope creation, cancellation and liveness checks, and boolean storage in
 * one MMKV instance. They also cover KClass and Class conversion, serialized delivery of Rx
 * events, system property parsing with range checks, and map sizing. For the Rx helpers, each
 * stream keeps one wip counter and one AtomicThrowable, and all of its onNext, onError and
 * onComplete calls must go through these helpers so emissions and terminal events never overlap.
 * createScope adds a Job when the context has none, which cancelScope requires and isScopeActive
 * reads.
 */
package app.network

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.util.Log
import com.tencent.mmkv.MMKV
import provider.Provider
import io.reactivex.Observer
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.plugins.RxJavaPlugins
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.loadable.DefaultLceRequest
import org.reactivestreams.Subscriber
import app.paging.PagingView

object WifiUtils : Provider {

    // Asks the framework (via hidden API) whether the activity's window theme is translucent or floating.
    @JvmStatic
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        var result = false
        try {
            // The window styleable array is read from the internal R class by reflection. Any
            // failure here or below, such as blocked hidden API access, is caught and leaves the
            // result false.
            val array = activity.obtainStyledAttributes(
                Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            )
            val method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            method.isAccessible = true
            // The method is called with a null receiver because the framework method is static;
            // the styled array is its only argument.
            result = method.invoke(null, array) as Boolean
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun wifiLog(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope {
        // A Job is added only when the context lacks one, so every scope built here can later be
        // passed to cancelScope without making it throw.
        val scopeContext = if (context[Job] == null) context + Job(null) else context
        return CoroutineScope(scopeContext)
    }

    // The job is always cancelled without a cause; cause and flags are not used.
    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?, flags: Int) {
        val coroutineContext = scope.coroutineContext
        // A scope with no Job cannot be cancelled, so this throws IllegalStateException instead of
        // silently doing nothing.
        val job = coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel(null)
    }

    // Clears the requested orientation stored in the activity's ActivityInfo.
    @JvmStatic
    fun resetScreenOrientation(activity: Activity): Boolean {
        return try {
            // Reads the private field by reflection. Any failure, such as the field being absent,
            // returns false and leaves the orientation unchanged.
            val declaredField = Activity::class.java.getDeclaredField("mActivityInfo")
            declaredField.isAccessible = true
            (declaredField.get(activity) as ActivityInfo).screenOrientation = -1
            declaredField.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val mmkv = MMKV.mmkvWithID("cn.solroto.wifi", 2)
        // The key check is needed because decodeBool would return its own default for a missing
        // key, not the caller's defaultValue. putBoolean writes to the same ID and mode, so both
        // share storage.
        return if (mmkv.containsKey(key)) mmkv.decodeBool(key) else defaultValue
    }

    // Maps primitive classes to their boxed counterparts.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> javaObjectType(kClass: KClass<T>): Class<T> {
        // Works only for KClass instances backed by a Java class; the cast throws otherwise.
        // Non-primitive classes are returned as they are, while for example int maps to Integer
        // and void maps to Void.
        var c: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
        if (!c.isPrimitive) {
            return c as Class<T>
        }
        when (c.name) {
            "double" -> c = Double::class.javaObjectType
            "int" -> c = Int::class.javaObjectType
            "byte" -> c = Byte::class.javaObjectType
            "char" -> c = Char::class.javaObjectType
            "long" -> c = Long::class.javaObjectType
            "void" -> c = java.lang.Void::class.java
            "boolean" -> c = Boolean::class.javaObjectType
            "float" -> c = Float::class.javaObjectType
            "short" -> c = Short::class.javaObjectType
            else -> {
            }
        }
        return c as Class<T>
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> javaClass(kClass: KClass<T>): Class<T> {
        // Unlike javaObjectType, no boxing happens here, so the Int class yields the primitive int
        // class.
        val c = (kClass as ClassBasedDeclarationContainer).jClass
        return c as Class<T>
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> kotlinClass(javaClass: Class<T>): KClass<T> {
        return Reflection.getOrCreateKotlinClass(javaClass) as KClass<T>
    }

    // A scope without a job counts as active.
    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean {
        val coroutineContext = scope.coroutineContext
        val job = coroutineContext[Job]
        return job?.isActive ?: true
    }

    @JvmStatic
    fun orZero(value: Int?): Int {
        return value ?: 0
    }

    @JvmStatic
    fun orZeroLong(value: Long?): Long {
        return value ?: 0L
    }

    @JvmStatic
    fun onObserverError(observer: Observer<*>, error: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
        // addThrowable fails once the error holder has been terminated, so a late error goes to
        // the global RxJavaPlugins handler instead of being lost. Only the caller that moves wip
        // from 0 delivers the combined error.
        if (errors.addThrowable(error)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(errors.terminate())
            }
        } else {
            RxJavaPlugins.onError(error)
        }
    }

    @JvmStatic
    fun onSubscriberComplete(subscriber: Subscriber<*>, wip: AtomicInteger, errors: AtomicThrowable) {
        // Only the first caller to reach wip 0 delivers a terminal event, and it reports any
        // collected error in place of completion.
        if (wip.getAndIncrement() == 0) {
            val error = errors.terminate()
            if (error != null) {
                subscriber.onError(error)
            } else {
                subscriber.onComplete()
            }
        }
    }

    @JvmStatic
    fun onSubscriberError(subscriber: Subscriber<*>, error: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
        if (errors.addThrowable(error)) {
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(errors.terminate())
            }
        } else {
            RxJavaPlugins.onError(error)
        }
    }

    @JvmStatic
    fun <T> onSubscriberNext(subscriber: Subscriber<in T>, value: T, wip: AtomicInteger, errors: AtomicThrowable) {
        // Emits only when no other emission or terminal event is underway; the plain get avoids a
        // compareAndSet that would fail. A value arriving while wip is nonzero is dropped.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            subscriber.onNext(value)
            // A nonzero count after decrementing means onError or onComplete ran during onNext and
            // was deferred. That terminal event is delivered here, after the value.
            if (wip.decrementAndGet() != 0) {
                val error = errors.terminate()
                if (error != null) {
                    subscriber.onError(error)
                } else {
                    subscriber.onComplete()
                }
            }
        }
    }

    // Each flag whose bit is set in defaultMask falls back to false.
    @JvmStatic
    fun createLceRequest(
        view: PagingView<*>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        defaultMask: Int
    ): DefaultLceRequest {
        // For example, defaultMask 5 sets bits 1 and 4, so first and third become false and second
        // keeps secondFlag.
        val first = if ((defaultMask and 1) != 0) false else firstFlag
        val second = if ((defaultMask and 2) != 0) false else secondFlag
        val third = if ((defaultMask and 4) != 0) false else thirdFlag
        // The paging position is read from the view at call time.
        return DefaultLceRequest(view.pageIndex(), view.pageSize(), view.pageStart(), first, second, third)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        MMKV.mmkvWithID("cn.solroto.wifi", 2).encode(key, value)
    }

    // Reads a long system property, checking that it parses and lies within [minValue, maxValue].
    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        var result = defaultValue
        val value = readSystemProperty(propertyName)
        // A missing property, or one hidden by a SecurityException, keeps defaultValue, and
        // defaultValue is not range checked.
        if (value != null) {
            // For example, with range 1..10, '42' parses but then fails the range check, while
            // 'abc' fails here.
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            result = parsed
            if (!(minValue <= result && result <= maxValue)) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'"
                )
            }
        }
        return result
    }

    // Bit 4 of defaultMask selects the default minimum, bit 8 the default maximum.
    @JvmStatic
    fun systemPropInt(
        propertyName: String,
        defaultValue: Int,
        minValue: Int,
        maxValue: Int,
        defaultMask: Int,
        marker: Any?
    ): Int {
        // The default minimum is 1 and the default maximum is Int.MAX_VALUE, so defaultMask 12
        // gives the range 1..Int.MAX_VALUE. Because both bounds are Int values, any result that
        // passes the check converts back with toInt without loss.
        return systemProp(
            propertyName,
            defaultValue.toLong(),
            (if ((defaultMask and 4) != 0) 1 else minValue).toLong(),
            (if ((defaultMask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
        ).toInt()
    }

    @JvmStatic
    fun readSystemProperty(propertyName: String): String? {
        var value: String? = null
        try {
            // A SecurityException from the security manager is swallowed so that callers fall back
            // to their default.
            value = System.getProperty(propertyName)
        } catch (e: SecurityException) {
        }
        return value
    }

    // Bit 4 of defaultMask selects the default minimum, bit 8 the default maximum.
    @JvmStatic
    fun systemPropLong(
        propertyName: String,
        defaultValue: Long,
        minValue: Long,
        maxValue: Long,
        defaultMask: Int,
        marker: Any?
    ): Long {
        return systemProp(
            propertyName,
            defaultValue,
            if ((defaultMask and 4) != 0) 1L else minValue,
            if ((defaultMask and 8) != 0) Long.MAX_VALUE else maxValue
        )
    }

    // Builds a singleton map from the first entry of the given map.
    @JvmStatic
    fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> {
        // An empty map makes next throw NoSuchElementException. With several entries, which one
        // comes first depends on the map's iteration order.
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    // Initial hash map capacity that holds the expected number of entries without resizing.
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int {
        var size = expectedSize
        // Negative sizes are returned unchanged.
        if (size >= 0) {
            if (size < 3) {
                // Sizes 0, 1 and 2 become 1, 2 and 3.
                size++
            } else if (size < 1073741824) {
                // Divides by the 0.75 load factor and adds one, so 3 gives 5 and 12 gives 17.
                size = (size / 0.75f + 1.0f).toInt()
            } else {
                // From 1073741824 upward, the capacity is capped at Int.MAX_VALUE.
                size = Int.MAX_VALUE
            }
        }
        return size
    }
}
