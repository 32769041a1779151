/*
 * Process-wide holder for a context and cache state that CacheUpdateTask reads and updates.
 */
package app.receiver;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.Set;

import app.model2.CacheEntry;

/**
 * 应用数据缓存管理类
 */
public class AppCache {

    public static AppCache instance;

    public Context context;
    /**
     * Keyed by CacheEntry id; CacheUpdateTask writes and removes entries here as it changes the
     * database.
     */
    public Map<String, CacheEntry> entries;
    public PackageManager packageManager;
    public Set<CacheEntry> pending;

    public AppCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized lazy singleton: the context from the first call is kept, and later arguments
     * are ignored.
     */
    public static synchronized AppCache getInstance(Context context) {
        if (instance == null) {
            instance = new AppCache(context);
        }
        return instance;
    }
}
