// Stand-in for the risk-control engine SDK (com.sdk.engine): the engine's running state (context,
// stored values, the installed-app list it has read).
package com.sdk.engine.config;

import android.content.Context;
import java.util.List;

public class SdkContext {
    private final Context context;
    private final Preferences preferences;
    private List<String> appList;

    public SdkContext(Context context) {
        this.context = context;
        this.preferences = new Preferences(context);
    }

    public Context getContext() {
        return context;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public List<String> getAppList() {
        return appList;
    }

    public void setAppList(List<String> appList) {
        this.appList = appList;
    }
}
