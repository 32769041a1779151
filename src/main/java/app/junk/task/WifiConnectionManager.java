/*
 * Reacts to network changes by scheduling a delayed, cancellable notification on the main thread.
 * Both a connectivity broadcast receiver and a ConnectivityManager network callback feed
 * notifyNetworkChanged. It resolves the type through NetworkTypeUtil, or uses NONE on loss. When
 * that type differs from currentType, it replaces any pending runnable with a new TaskRunnable
 * posted after notifyDelay. register scans a subscriber's declared methods for MonitorWifi plus a
 * single NetworkType parameter and keeps them as MethodHolder entries keyed by that subscriber;
 * unregister drops the key. One shared instance is created lazily through Companion.getInstance.
 */
package app.junk.task;

import wifi.annotation.MonitorWifi;
import wifi.network.NetworkType;

import app.reflect.MethodHolder;
import app.network.NetworkTypeUtil;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * 网络状态监听，通过 MonitorWifi 注解注册回调方法
 */
public final class WifiConnectionManager {

    /**
     * Volatile so the double-checked locking in Companion.getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile WifiConnectionManager instance;
    public static final Companion Companion = new Companion(null);
    public Application application;
    public NetworkType currentType;
    /**
     * The runnable currently waiting on handler. It is cancelled and replaced whenever a different
     * type arrives.
     */
    public Runnable pendingNotify;
    /**
     * Delay in milliseconds before a change is delivered. A further change inside this window
     * cancels the earlier one, so rapid flapping yields one notification.
     */
    public long notifyDelay = 1500L;
    public NetworkReceiver receiver = new NetworkReceiver();
    public NetworkCallbackImpl networkCallback = new NetworkCallbackImpl();
    /**
     * Keyed by the subscriber object. Registering the same object again overwrites its list
     * instead of adding a second one.
     */
    public HashMap<Object, ArrayList<MethodHolder>> subscribers = new HashMap<>();
    /**
     * Bound to the main looper, so delayed notifications run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public WifiConnectionManager(DefaultConstructorMarker marker) {
    }

    /**
     * 网络类型变化时延迟通知，新的变化会取消尚未执行的通知
     */
    public static final void notifyNetworkChanged(WifiConnectionManager manager, NetworkType type) {
        // A type equal to currentType schedules nothing and leaves any pending runnable in place.
        if (manager.currentType != type) {
            Runnable runnable = manager.pendingNotify;
            if (runnable != null) {
                // Cancelling the older runnable first means that, for example, WIFI followed by
                // NONE within 1500 ms posts only the NONE runnable.
                manager.handler.removeCallbacks(runnable);
            }
            manager.pendingNotify = new androidx.constraintlayout.motion.widget.TaskRunnable(manager, type);
            // Both branches post the same runnable with the same delay, so NONE is scheduled
            // exactly like the other types.
            switch (type) {
                case NONE: {
                    Runnable pending = manager.pendingNotify;
                    if (pending == null) {
                        break;
                    }
                    manager.handler.postDelayed(pending, manager.notifyDelay);
                    break;
                }
                default: {
                    Runnable pending = manager.pendingNotify;
                    if (pending == null) {
                        break;
                    }
                    manager.handler.postDelayed(pending, manager.notifyDelay);
                    break;
                }
            }
        }
    }

    /**
     * 注册对象中带 MonitorWifi 注解且只有一个 NetworkType 参数的方法
     */
    public final void register(Object subscriber) {
        ArrayList<MethodHolder> list = new ArrayList<>();
        // getDeclaredMethods returns only methods declared on the subscriber's own class, so
        // annotated methods inherited from a superclass are not picked up.
        Method[] declaredMethods = subscriber.getClass().getDeclaredMethods();
        for (Method method : declaredMethods) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            // Matching by class name means a method qualifies only with exactly one parameter
            // whose type is NetworkType.
            if (1 == parameterTypes.length
                    && Intrinsics.areEqual(parameterTypes[0].getName(), NetworkType.class.getName())) {
                Annotation[] annotations = method.getAnnotations();
                for (Annotation annotation : annotations) {
                    Class<? extends Annotation> annotationType = annotation.annotationType();
                    // Only the MonitorWifi annotation adds a holder. Other annotations on the same
                    // method are skipped, so each qualifying method yields one entry.
                    if (Intrinsics.areEqual(kotlin.jvm.JvmClassMappingKt.getKotlinClass(annotationType), Reflection.getOrCreateKotlinClass(MonitorWifi.class))) {
                        MonitorWifi monitor = method.getAnnotation(MonitorWifi.class);
                        // A missing annotation leaves the filter null, and the MethodHolder
                        // receives that null.
                        NetworkType[] filter = monitor == null ? null : monitor.monitorFilter();
                        list.add(new MethodHolder(subscriber, method, filter));
                    }
                }
            }
        }
        // A subscriber with no qualifying methods is still stored, with an empty list.
        subscribers.put(subscriber, list);
    }

    /** The one manager (Companion.getInstance), for Kotlin callers. */
    public static WifiConnectionManager getInstance() {
        return Companion.getInstance();
    }

    public final void unregister(Object subscriber) {
        // Removing an object that was never registered changes nothing.
        subscribers.remove(subscriber);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final WifiConnectionManager getInstance() {
            WifiConnectionManager manager = WifiConnectionManager.instance;
            if (manager == null) {
                // The unsynchronized read above is the fast path. The second read under the lock
                // stops two threads that both saw null from creating two managers.
                synchronized (this) {
                    manager = WifiConnectionManager.instance;
                    if (manager == null) {
                        manager = new WifiConnectionManager(null);
                        WifiConnectionManager.instance = manager;
                    }
                }
            }
            return manager;
        }
    }

    public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            WifiConnectionManager manager = WifiConnectionManager.this;
            Application app = manager.application;
            // When application is null, a null context is passed to
            // NetworkTypeUtil.getNetworkType.
            notifyNetworkChanged(manager, NetworkTypeUtil.getNetworkType(app == null ? null : app.getApplicationContext()));
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Loss is reported as NONE directly, without a type lookup.
            notifyNetworkChanged(WifiConnectionManager.this, NetworkType.NONE);
        }
    }

    public final class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            if (intent == null) {
                action = null;
            } else {
                action = intent.getAction();
            }
            // The literal equals ConnectivityManager.CONNECTIVITY_ACTION. A null intent or any
            // other action is ignored.
            if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                WifiConnectionManager manager = WifiConnectionManager.this;
                Application app = manager.application;
                notifyNetworkChanged(manager, NetworkTypeUtil.getNetworkType(app != null ? app.getApplicationContext() : null));
            }
        }
    }
}
