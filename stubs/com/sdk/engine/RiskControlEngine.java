// Stand-in for the risk-control engine SDK (com.sdk.engine): no server. init keeps the app's id
// source; getUUID answers on the main thread with an id made once per install and kept in the
// engine's preferences.
package com.sdk.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.sdk.engine.aid.EngineManager;
import com.sdk.engine.config.Preferences;
import com.sdk.engine.core.LogUtils;
import com.sdk.engine.utils.SdkHolder;
import java.util.UUID;

public final class RiskControlEngine {
    private RiskControlEngine() {
    }

    public static void setLogEnable(boolean enable) {
        LogUtils.setEnabled(enable);
    }

    public static void init(Context context, AIDParams params) {
        EngineManager.getInstance().init(context, params);
    }

    public static void getUUID(UUIDCallback callback) {
        if (callback == null) {
            return;
        }
        String uuid = "";
        if (SdkHolder.get() != null) {
            Preferences prefs = SdkHolder.get().getPreferences();
            uuid = prefs.getString("at_uuid", "");
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString();
                prefs.putString("at_uuid", uuid);
            }
        }
        final String result = uuid;
        new Handler(Looper.getMainLooper()).post(() -> callback.onUUID(result));
    }

    /** Receives the engine's device UUID. */
    public interface UUIDCallback {
        void onUUID(String uuid);
    }
}
