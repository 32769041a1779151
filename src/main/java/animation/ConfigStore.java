/*
 * Logs each key and value, then stores the value as a string in a multi-process MMKV instance.
 */
package animation;

import com.tencent.mmkv.MMKV;

public class ConfigStore {

    public static void saveConfig(String key, String value) {
        LogUtil.logDebug(key + "== " + value);
        MMKV.mmkvWithID("midas_config_store", MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }
}
