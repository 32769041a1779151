package settings;

import java.util.concurrent.ConcurrentHashMap;

import app.model2.RemoteConfig;

/**
 * The app's settings: the endpoint settings of each remote key (DeviceUtils.findHttpKey reads them).
 */
public class AppSettings {
    public ConcurrentHashMap<String, RemoteConfig> remoteConfigs;
}
