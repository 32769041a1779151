/*
 * Applies one batch of changes to the database and to AppCache's in-memory map together. run
 * stamps and upserts each added entry, then deletes each removed one. If the map then holds more
 * than 500 entries, it sorts the values by CacheEntry's natural order and deletes the excess from
 * the front of that order in both stores. Nothing happens when the cache has no context.
 */
package app.receiver;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model2.CacheEntry;

import app.storage.DatabaseOpenHelper;
import app.storage.IlStore;

/**
 * 缓存更新任务
 * 写入和删除缓存条目，并把缓存数量限制在 500 条以内
 *
 */
public final class CacheUpdateTask implements Runnable {
    public final AppCache cache;
    public final Set toAdd;
    public final Set toRemove;

    public CacheUpdateTask(AppCache cache, final Set toAdd, final Set toRemove) {
        this.cache = cache;
        this.toAdd = toAdd;
        this.toRemove = toRemove;
    }

    @Override
    public final void run() {
        final AppCache appCache = cache;
        final Set set = toAdd;
        final Set set2 = toRemove;
        Context context = appCache.context;
        // Without a context no store can be opened, so the whole batch is dropped.
        if (context != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                CacheEntry cacheEntry = (CacheEntry) it.next();
                // Each added entry is stamped with the current time before it is written and
                // cached.
                cacheEntry.timestamp = System.currentTimeMillis();
                // Upsert 数据
                IlStore.getIlInstance(DatabaseOpenHelper.getHelperInstance(context)).upsert(cacheEntry);
                // The map is keyed by id, so adding an id that is already present replaces its
                // entry.
                appCache.entries.put(cacheEntry.id, cacheEntry);
            }
            // Removals run after additions, so an entry listed in both sets ends up deleted.
            Iterator it2 = set2.iterator();
            while (it2.hasNext()) {
                CacheEntry cacheEntry2 = (CacheEntry) it2.next();
                // 删除数据
                IlStore.getIlInstance(DatabaseOpenHelper.getHelperInstance(context)).delete2(cacheEntry2);
                appCache.entries.remove(cacheEntry2.id);
            }
            // 超出 500 条时，按排序顺序删除最前面的多余条目
            int size = appCache.entries.size() - 500;
            if (size > 0) {
                List arrayList = new ArrayList();
                Iterator it3 = appCache.entries.entrySet().iterator();
                while (it3.hasNext()) {
                    arrayList.add(((Map.Entry) it3.next()).getValue());
                }
                // CacheEntry's natural ordering decides which entries go; the first size entries
                // after sorting are deleted.
                Collections.sort(arrayList);
                int i = 0;
                while (i < size) {
                    CacheEntry cacheEntry3 = (CacheEntry) arrayList.get(i);
                    IlStore.getIlInstance(DatabaseOpenHelper.getHelperInstance(context)).delete2(cacheEntry3);
                    appCache.entries.remove(cacheEntry3.id);
                    i++;
                }
            }
        }
    }
}
