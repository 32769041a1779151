/*
 * Persists CacheEntry objects in the il table keyed by id, with the timestamp in the time column.
 * upsert checks exists and then updates or inserts, delete2 removes by id, and failures return -1.
 * One shared instance is built lazily from the first helper passed in.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

import app.model2.CacheEntry;

public class IlStore extends DbAccessBase<CacheEntry> {

    public static IlStore ilInstance;
    public IlStore(DatabaseManager helper) {
        super(helper);
    }

    public static IlStore getIlInstance(DatabaseManager helper){
        if(ilInstance ==null){
            ilInstance  = new IlStore(helper);
        }
        return ilInstance;
    }

    /**
     * The lock on this store keeps the existence check and the following write from interleaving
     * with another upsert or delete2 on the same instance.
     */
    public synchronized long upsert(CacheEntry cacheEntry) {
        if (writableDatabase()!=null) {
            try{
                ContentValues values = new ContentValues();
                values.put("id", cacheEntry.id);
                values.put("value", cacheEntry.value);
                values.put("time", Long.valueOf(cacheEntry.timestamp));
                // For example, an entry with id "42" already present is updated and returns 1; a
                // new id is inserted and returns its row id.
                if (exists(cacheEntry.id)) {
                    return writableDatabase().update("il", values, "id = ? ", new String[]{cacheEntry.id});
                } else {
                    return writableDatabase().insert("il", null, values);
                }
            }catch (Exception ex){
                return -1L;
            }
        }
        return -1L;
    }


    public final boolean exists(String id) {
        // Only the id column is fetched because just the row count matters; the cursor is closed
        // on both paths.
        Cursor cursor = readableDatabase().query("il", new String[]{"id"}, "id = ? ", new String[]{id}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null)
            cursor.close();
        return false;
    }

    public final synchronized long delete2(CacheEntry cacheEntry){
        if (writableDatabase()!=null && cacheEntry!=null) {
            // Returns the number of deleted rows, which is 0 when the id is absent; a null entry
            // returns -1 without touching the database.
            return writableDatabase().delete("il","id= ?",new String[]{cacheEntry.id});
        }
        return -1L;
    }


}
