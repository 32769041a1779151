// Stand-in for the Getui push SDK: no push server. initialize answers the app's GTIntentService (the
// service of the manifest that extends it, or the one registered) on the main thread with its pid,
// online state and a client id made once per install (preferences "getui_stub").
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<?> intentService;
    private Class<?> pushActivity;
    private IUserLoggerInterface logger;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<?> service) {
        this.intentService = service;
    }

    public void registerPushActivity(Context context, Class<?> activity) {
        this.pushActivity = activity;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /**
     * Returns null when no id is cached and context is null. Otherwise it makes a random
     * 32-hex-digit id once and keeps it in preferences, unlike Getui, whose id comes from its
     * server after registration.
     */
    public synchronized String getClientid(Context context) {
        if (clientId == null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences("getui_stub", Context.MODE_PRIVATE);
            clientId = prefs.getString("cid", null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("cid", clientId).apply();
            }
        }
        return clientId;
    }

    public void initialize(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String cid = getClientid(app);
        final GTIntentService service = findService(app);
        if (logger != null) {
            logger.log("initialize, cid = " + cid);
        }
        if (service == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            service.onReceiveServicePid(app, Process.myPid());
            service.onReceiveClientId(app, cid);
            service.onReceiveOnlineState(app, true);
        });
    }

    private GTIntentService findService(Context context) {
        Class<?> cls = intentService;
        if (cls == null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
                if (info.services != null) {
                    for (ServiceInfo s : info.services) {
                        try {
                            Class<?> c = Class.forName(s.name, false, context.getClassLoader());
                            if (GTIntentService.class.isAssignableFrom(c)) {
                                cls = c;
                                break;
                            }
                        } catch (ClassNotFoundException ignored) {
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            }
        }
        if (cls == null) {
            return null;
        }
        // The service object is built by reflection, not started by Android, so it never gets
        // onCreate or a base context; its callbacks only see the context passed to them.
        try {
            return (GTIntentService) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
