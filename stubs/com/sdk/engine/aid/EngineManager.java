// Stand-in for the risk-control engine SDK (com.sdk.engine): holds the engine's parameters and state.
package com.sdk.engine.aid;

import android.content.Context;
import com.sdk.engine.AIDParams;
import com.sdk.engine.utils.SdkHolder;

public final class EngineManager {
    private static final EngineManager INSTANCE = new EngineManager();
    private volatile AIDParams params;

    private EngineManager() {
    }

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AIDParams params) {
        this.params = params;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SdkHolder.set(new DeviceInfo(app, params));
    }

    public AIDParams getParams() {
        return params;
    }
}
