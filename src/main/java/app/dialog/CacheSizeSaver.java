/*
 * Adds the size of one folder list to a caller-supplied total and stores it under the given key.
 */
package app.dialog;

import android.content.SharedPreferences;

import java.util.List;

public final class CacheSizeSaver {

    public static void saveCacheSize(TaskHolder wWeChatFileHolder, List folders, long currentCache, SharedPreferences.Editor edit, String typeImg) {
        long imageCache = wWeChatFileHolder.getFilesSize(folders);
        long cacheSpace = currentCache;
        cacheSpace += imageCache;
        // commit writes synchronously, e.g. currentCache 150 plus lists of 40 stores 190.
        edit.putLong(typeImg, cacheSpace);
        edit.commit();
    }
}
