/*
 * Reads a string from the "com.suroto.clean" MMKV instance in multi-process mode (mode 2), logging
 * each key it is asked for.
 */
package app.common2;


import com.tencent.mmkv.MMKV;

import app.util.Logger2;

public class MmkvUtils {
    public static String getStringOrDefault(String key, String defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID("com.solroto.clean", 2);

        Logger2.log("MmkvUtil----" + key);


        // decodeString runs only for keys that are present, so an absent key yields defaultValue.
        if (mmkv.containsKey(key)) {
            return mmkv.decodeString(key);
        }
        return defaultValue;
    }
}
