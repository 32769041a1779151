/*
 * Process-wide store for the latest junk-scan results, kept in public mutable fields that callers
 * read and write directly. Callers reach it through a lazily created singleton. cacheGroups
 * replaces the stored groups and stamps the update time. getRecentScanCount uses that stamp to
 * treat the count as stale.
 */
package app.clean.config;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class JunkScanCache {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile JunkScanCache instance;

    public int scanCount = 0;
    public long junkSize = 0;
    public long lastUpdateTime = 0;
    public CountEntity countEntity;
    public LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanResults;
    public LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
    public List<JunkResultWrapper> wrappers = new LinkedList<>();

    public JunkScanCache() {
    }

    public static JunkScanCache getInstance() {
        if (instance == null) {
            synchronized (JunkScanCache.class) {
                if (instance == null) {
                    instance = new JunkScanCache();
                }
            }
        }
        return instance;
    }


    public int getRecentScanCount() {
        long curTime = System.currentTimeMillis();
        // 300 * 1000 ms is five minutes. If groups were cached at t and this runs at t+301 s, the
        // count resets to 0. Because lastUpdateTime starts at 0, the count also reads 0 until
        // cacheGroups has run.
        if (curTime - lastUpdateTime > 300 * 1000) {
            scanCount = 0;
        }
        return scanCount;
    }

    public void cacheGroups(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        // Clearing first drops result types missing from the new map. Copying the entries keeps
        // later changes to the caller's map out of the cache.
        this.groups.clear();
        this.groups.putAll(groups);
        this.lastUpdateTime = System.currentTimeMillis();
    }
}
