/*
 * Independent static helpers: opening and recognising the app's custom-scheme links, flagging a
 * VPN-style network interface, small collection utilities, walking a view tree, attaching
 * throttled click handlers, and a cancellable coroutine delay. awaitDelay follows the Kotlin
 * suspend-function convention: it takes a Continuation and returns either Unit or the suspension
 * marker. It relies on dispatcherOf to choose which scheduler resumes it.
 */
package app.common;

import app.click.ThrottledClickAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;


import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class CommonUtilsKt {

    public static JSONObject cachedJson;

    /**
     * 打开链接
     *
     * @return true成功打开  false打开失败
     */
    public static boolean launchScheme(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Any other scheme, or an unparsable one, falls through to false without starting
        // anything.
        if ("cleankingmajor".equals(uri.getScheme())) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            intent.addCategory("android.intent.category.DEFAULT");
            // Restricting the intent to this app's package means only the app's own activities can
            // handle the link.
            intent.setPackage(context.getPackageName());
            // The activity starts only when at least one matching activity resolves; otherwise the
            // method returns false rather than throwing.
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            if ((activities != null) && (activities.size() > 0)) {
                intent.setFlags(268435456);
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public static int detectVpnStatus() {

        int vpnFlag = 0;
        try {
            java.util.Enumeration<NetworkInterface> en = java.net.NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface ni : java.util.Collections.list(en)) {
                String name = "";
                // Interfaces that are down keep an empty name, which contains none of the
                // substrings below, so they are skipped.
                if (ni.isUp()) {
                    name = ni.getName();
                }
                if (name.contains("tun")
                        || name.contains("ppp")
                        || name.contains("pptp")) {
                    // The first matching interface, for example "tun0", sets the flag and stops
                    // the scan. With no match, or on a SocketException, the result stays 0.
                    vpnFlag = 1006;
                    break;
                }
            }
        } catch (SocketException e) {

            e.printStackTrace();
        }
        return vpnFlag;
    }

    public static boolean isCleanKingScheme(final String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Uri uri = Uri.parse(str);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        boolean isScheme = TextUtils.equals("cleankingmajor", scheme);
        boolean isHost = TextUtils.equals("com.solroto.clean", host);

        // Both parts must match. A link with the right scheme but another host returns false.
        if (isScheme && isHost) {
            return true;
        }

        return false;
    }

    public static <T> Set<T> setOf(T element) {
        // Returns an immutable one-element set; adding to it throws.
        Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "java.util.Collections.singleton(element)");
        return set;
    }

    /**
     * Sorts in place in ascending order. Null, empty and single-element lists return untouched.
     * Larger lists must be mutable, because they are cleared and refilled.
     */
    public static void sortIntegers(List<Integer> list) {
        if (list == null || list.size() <= 1) {
            return;
        }
        int len = list.size();
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            array[i] = list.get(i);
        }
        // Insertion sort. For [3, 1, 2]: key 1 shifts 3 right, giving [1, 3, 2]; key 2 shifts 3
        // right, giving [1, 2, 3].
        for (int i = 1; i < len; i++) {
            int key = array[i];
            int j = i - 1;
            while (j >= 0 && array[j] > key) {
                array[j + 1] = array[j];
                j--;
            }
            array[j + 1] = key;
        }
        list.clear();
        for (int i = 0; i < len; i++) {
            list.add(array[i]);
        }
    }

    /**
     * Adds the specified exception to the list of exceptions that were
     * suppressed in order to deliver this exception.
     *
     * @param exception the exception to be added to the list of suppressed exceptions
     */
    public static final void addSuppressed(Throwable $receiver, Throwable exception) {
        Intrinsics.checkNotNullParameter($receiver, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when given itself, so
        // self-suppression is skipped.
        if ($receiver != exception) {
            $receiver.addSuppressed(exception);
        }

    }

    /**
     * Depth-first pre-order list of all descendants, excluding the view itself. A non-ViewGroup
     * gives an empty list. For A with children B (containing C) and D, the result is [B, C, D].
     */
    public static final List<View> collectChildViews(View view) {
        List<View> selectorList = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(child, "child");
                selectorList.add(child);
                selectorList.addAll(collectChildViews(child));
            }
        }
        return selectorList;
    }

    /**
     * 扩展函数，快速设置View点击事件
     */
    public static final <T extends View> void onClick(T $this$onClick, Function1<? super T, Unit> l) {
        Intrinsics.checkNotNullParameter($this$onClick, "<this>");
        Intrinsics.checkNotNullParameter(l, "l");

        // Each call installs a new throttled listener (ThrottledClickAction: one 500 ms window shared by all), replacing any earlier one.
        Ref.LongRef ref = new Ref.LongRef();
        $this$onClick.setOnClickListener(new ThrottledClickAction((Function1) l, $this$onClick));
    }

    public static final Object awaitDelay(final long timeMillis,
                                          final Continuation<? super Unit> continuation) {
        // Zero or negative delays return at once, without creating a continuation.
        if (timeMillis <= 0) return Unit.INSTANCE; // don't delay
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Cancellability must be set up before scheduling, so that cancelling the caller's job
        // also cancels the pending resume.
        cancellable.initCancellability();
        // Long.MAX_VALUE schedules no resume, so the coroutine waits until it is cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            dispatcherOf(cancellable.getContext())
                    .scheduleResumeAfterDelay(timeMillis, cancellable);
        }
        Object result = cancellable.getResult();
        // If the continuation has not resumed yet, the marker is returned so the caller suspends.
        // Otherwise the delay already finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public static final Delay dispatcherOf(CoroutineContext coroutineContext) {
        Delay delay = null;
        CoroutineContext.Element element = coroutineContext.get(ContinuationInterceptor.Key);
        if (element instanceof Delay) {
            delay = (Delay) element;
        }
        // Uses the context's interceptor when it can schedule delays; otherwise falls back to the
        // shared DefaultExecutor.
        return delay == null ? DefaultExecutor.INSTANCE : delay;
    }
}
