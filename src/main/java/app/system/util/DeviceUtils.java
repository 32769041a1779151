/*
 * Static device and runtime helpers with no shared state beyond the initialized flag. Screen size
 * and dp conversion read display metrics through the AppContext context. The EMUI, MIUI and Flyme
 * checks each read ROM build properties through getSystemProperty, so a reflection failure there
 * makes them return false. bytesToHex backs certificateMd5, and findHttpKey scans remote configs
 * for an http URL. The remaining methods reproduce Kotlin range and clamp helpers, OkHttp task
 * logging, duration formatting, and the coroutine step that turns a dispatched task's state into a
 * Result and resumes its continuation.
 */
package app.system.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import app.channel.AppContext;

import app.model2.RemoteConfig;

import settings.AppSettings;

import storage.SharedPrefsSource;

import provider.Provider;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.concurrent.TaskQueue;

import app.util.AppUtils;
import app.storage2.WeakCache;

public class DeviceUtils implements Provider {

    /**
     * Fills a fresh DisplayMetrics from the default display on every call, so nothing is cached;
     * the context from AppContext must be available.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Same lookup as getScreenWidth, reading heightPixels instead.
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel; e.g. 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPx(float dp) {
        float density = AppContext.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static boolean isOneOrTwo(int sdkInt) {
        return sdkInt == 1 || sdkInt == 2;
    }

    /**
     * Calls android.os.SystemProperties.get through reflection; any exception, such as the class
     * being absent, is printed and the default is returned.
     */
    public static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class, String.class);
            value = (String) method.invoke(clz, propName, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * True when the EMUI property contains EmotionUI_3.0 or EmotionUI_3.1, or equals EmotionUI 3
     * exactly; off EMUI both reads stay empty, so it returns false.
     */
    public static boolean isEmui3() {
        String emuiValue = "";
        if (isEmui()) {
            emuiValue = getSystemProperty("ro.build.version.emui", "");
        }
        if (emuiValue.contains("EmotionUI_3.0")) {
            return true;
        } else {
            String targetVersion = "";
            if (isEmui()) {
                targetVersion = getSystemProperty("ro.build.version.emui", "");
            }
            return ("EmotionUI 3".equals(targetVersion) || targetVersion.contains("EmotionUI_3.1"));
        }
    }

    public static boolean isEmui() {
        String emuiValue = getSystemProperty("ro.build.version.emui", "");
        return !TextUtils.isEmpty(emuiValue);
    }

    public static boolean isMiui() {
        String versionName = getSystemProperty("ro.miui.ui.version.name", "");
        return !TextUtils.isEmpty(versionName);
    }

    /**
     * Drops the first character of the version name and parses the rest, so V6 gives 6 and V10
     * gives 10, both true; a rest that is not an integer yields false.
     */
    public static boolean isMiuiV6() {
        String versionName = "";
        if (isMiui()) {
            versionName = getSystemProperty("ro.miui.ui.version.name", "");
        }
        if (versionName.isEmpty()) {
            return false;
        }
        boolean isMiui = false;
        try {
            int version = Integer.valueOf(versionName.substring(1));
            if (version >= 6) {
                isMiui = true;
            }
        } catch (NumberFormatException e) {
        }
        return isMiui;
    }

    /**
     * Reads one digit at a fixed index: in Flyme OS 4.5 the 4 sits at index 9, and in Flyme 4.5 at
     * index 6; a non-digit there yields false.
     */
    public static boolean isFlymeV4() {
        String displayId = "";
        if (getSystemProperty("ro.build.display.id", "").toLowerCase().contains("flyme")) {
            displayId = getSystemProperty("ro.build.display.id", "");
        }
        if (!displayId.isEmpty()) {
            try {
                int start = 0;
                // the major version digit sits further right when the id contains "os"
                if (displayId.toLowerCase().contains("os")) {
                    start = 9;
                } else {
                    start = 6;
                }
                int version = Integer.valueOf(displayId.substring(start, start + 1));
                if (version >= 4) {
                    return true;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Masking with 0xFF keeps negative bytes to two digits (-1 becomes ff), and single digits get
     * a leading 0 (10 becomes 0a); null or empty input returns null, not an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sig = new StringBuilder();
        if ((bytes != null) && (bytes.length > 0)) {
            final int length = bytes.length;
            for (int i = 0; i < length; i++) {
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() < 2) {
                    sig.append(0);
                }
                sig.append(hex);
            }
            return sig.toString().toLowerCase();
        }
        return null;
    }

    /**
     * Parses the bytes as an X.509 certificate and hashes the DER encoding from getEncoded with
     * MD5, returned as lowercase hex; a parse failure or missing algorithm gives null.
     */
    public static String certificateMd5(byte[] publicKey) {
        X509Certificate cert = null;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            ByteArrayInputStream byteIn = new ByteArrayInputStream(publicKey);
            cert = (X509Certificate) factory.generateCertificate(byteIn);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(cert.getEncoded());
            return bytesToHex(digest.digest());
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final <T> WeakCache newPair(SharedPrefsSource source, String pairKey, T defaultValue) {
        return new WeakCache(pairKey, defaultValue);
    }

    public static volatile boolean initialized = false;

    /**
     * Returns the first non-empty key whose config URL starts with http, which also matches https;
     * ConcurrentHashMap iteration order is undefined, so with several matches any one may be
     * returned. A null map or no match yields the empty string.
     */
    public static String findHttpKey(AppSettings data) {
        ConcurrentHashMap<String, RemoteConfig> remoteConfigs = data.remoteConfigs;
        if (remoteConfigs != null) {
            for (String key : remoteConfigs.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    RemoteConfig remoteConfig = remoteConfigs.get(key);
                    if (remoteConfig != null && !TextUtils.isEmpty(remoteConfig.url)) {
                        if (remoteConfig.url.startsWith("http")) {
                            return key;
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Logs at FINE through TaskRunner's logger: the queue name, the tag left-justified to 22
     * characters, a colon and the task name, so tags of different lengths line up.
     */
    public static final void logWithTag(Task $this$logWithTag, TaskQueue callingFile, String tag) {
        TaskRunner.Companion defaults = TaskRunner.Companion;
        Logger logger = TaskRunner.Companion.getLogger();
        String queueTag = callingFile.getName$okhttp();
        String paddedTag = String.format("%-22s", Arrays.copyOf(new Object[]{tag}, 1));
        Intrinsics.checkNotNullExpressionValue(paddedTag, "java.lang.String.format(format, *args)");
        logger.fine(queueTag + " " + paddedTag + ": " + $this$logWithTag.getName());
    }

    /**
     * Only virtual machine errors, ThreadDeath and LinkageError are rethrown; any other throwable
     * returns normally for the caller to handle.
     */
    public static final void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Clamps into the closed range, e.g. 15 in [0, 10] gives 10 and -3 gives 0; a minimum above
     * the maximum throws instead.
     */
    public static final int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException(new StringBuilder().append("Cannot coerce value to an empty range: maximum ").append(maximumValue).append(" is less than minimum ").append(minimumValue).append(".").toString());
        } else if ($this$coerceIn < minimumValue) {
            return minimumValue;
        } else {
            return $this$coerceIn > maximumValue ? maximumValue : $this$coerceIn;
        }
    }

    /**
     * Counts down by one with both ends included, e.g. 3 downTo 1 gives 3, 2, 1; a from below to
     * gives an empty progression.
     */
    public static final IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    /**
     * Half-open range, e.g. 0 until 3 gives 0..2; when to is Integer.MIN_VALUE, to - 1 would
     * overflow, so the empty range is returned.
     */
    public static final IntRange rangeUntil(int $this$rangeUntil, int to) {
        if (to <= Integer.MIN_VALUE) {
            IntRange.Companion companion = IntRange.Companion;
            return IntRange.Companion.getEMPTY();
        } else {
            return new IntRange($this$rangeUntil, to - 1);
        }
    }

    public static final long minLong(long a, long b) {
        return a <= b ? a : b;
    }

    /**
     * Picks s, ms or µs by magnitude and rounds to the nearest whole unit, adding half a unit for
     * positives and subtracting it for negatives because integer division truncates toward zero;
     * e.g. 1,500,000 gives (1,500,000 + 500,000) / 1,000,000 = 2 ms, and -1,500 gives (-1,500 -
     * 500) / 1,000 = -2 µs.
     */
    public static final String formatDuration(long nanos) {
        // Each cutoff sits half a unit below the next unit, so 999,499 ns prints 999 µs while
        // 999,500 ns rounds to 1 ms rather than 1000 µs; the seconds suffix carries a trailing
        // space to match the width of ms and µs.
        String value = nanos <= -999500000 ? (nanos - 500000000) / 1000000000 + " s " : (nanos <= -999500 ? (nanos - 500000) / 1000000 + " ms" : (nanos <= 0 ? (nanos - 500) / 1000 + " \u00b5s" : (nanos < 999500 ? (nanos + 500) / 1000 + " \u00b5s" : (nanos < 999500000 ? (nanos + 500000) / 1000000 + " ms" : (nanos + 500000000) / 1000000000 + " s "))));
        // Right-justifies to width 6, e.g. 2 ms becomes two spaces then 2 ms.
        String formatted = String.format("%6s", Arrays.copyOf(new Object[]{value}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    /**
     * Keeps the first and last bounds and takes the step's magnitude from the argument and its
     * sign from the existing progression, e.g. 10 downTo 1 with step 3 gives 10, 7, 4, 1; a step
     * of zero or below throws.
     */
    public static final IntProgression withStep(IntProgression $this$step, int step) {
        Intrinsics.checkNotNullParameter($this$step, "$this$step");
        boolean positive = step > 0;
        Integer boxedStep = step;
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        } else {
            return IntProgression.Companion.fromClosedRange($this$step.getFirst(), $this$step.getLast(), $this$step.getStep() > 0 ? step : -step);
        }
    }

    /**
     * Converts the task's taken state into a success value or a Result failure, then resumes the
     * continuation; in direct mode it resumes the inner continuation right here under its own
     * thread context instead of going through the dispatcher.
     */
    public static final <T> void resumeWithResult(DispatchedTask<? super T> $this$resumeWithResult, Continuation<? super T> continuation, boolean direct) {
        Object state = $this$resumeWithResult.takeState$kotlinx_coroutines_core();
        Throwable exception = $this$resumeWithResult.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result = exception != null ? ResultKt.createFailure(exception) : $this$resumeWithResult.getSuccessfulResult$kotlinx_coroutines_core(state);
        if (direct) {
            // Direct mode requires a DispatchedContinuation; any other continuation fails this
            // cast.
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Continuation delegate = dispatched.continuation;
            CoroutineContext context = delegate.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
            // Installing the context's thread elements returns the previous values; when elements
            // were installed, an undispatched completion may take over restoring them later.
            UndispatchedCoroutine completion = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue) : (UndispatchedCoroutine) null;

            try {
                dispatched.continuation.resumeWith(result);
            } finally {
                // Restores the previous thread context unless an undispatched completion still
                // holds it, which happens only when clearThreadContext returns false.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }

            }
        } else {
            continuation.resumeWith(result);
        }

    }

    public static final <T> Object runCatchingResult(Object value, Function1<? super Throwable, Unit> defaultValue) {
        // A Result here is in raw form: a failure is a Result.Failure instance and a success is
        // the value itself, so one type test tells them apart.
        Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        // A failure becomes CompletedExceptionally holding the exception. A success passes through as
        // is, or is paired with the callback when one is given.
        return exception == null ? (defaultValue != null ? new CompletedWithCancellation(value, defaultValue) : value) : new CompletedExceptionally(exception, false);
    }

    public static final <T> Object unwrapResult(Object $this$unwrap, Continuation<? super T> continuation) {
        // Reverses runCatchingResult for failures by turning CompletedExceptionally back into a
        // failure result. Any other value is returned unchanged.
        return $this$unwrap instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) $this$unwrap).cause) : $this$unwrap;
    }
}
