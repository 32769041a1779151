/*
 * Stores CacheEntry rows in the il_all table with the same insert-or-update logic as IlStore, but
 * checks for an existing id in its own table rather than in il. The inherited exists and delete2
 * still work on il, and one lazily created instance is shared.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

import app.model2.CacheEntry;

public class IlAllStore extends IlStore {

    public static IlAllStore ilAllInstance;

    public IlAllStore(DatabaseManager helper) {
        super(helper);
    }

    /**
     * The helper is used only on the first call; later calls return the first instance whatever
     * helper they pass.
     */
    public static IlAllStore getIlAllInstance(DatabaseManager helper){
        if(ilAllInstance==null){
            ilAllInstance = new IlAllStore(helper);
        }
        return ilAllInstance;
    }

    @Override
    public final synchronized long upsert(CacheEntry cacheEntry) {
        if (writableDatabase()!=null) {
            try{
                ContentValues values = new ContentValues();
                values.put("id", cacheEntry.id);
                values.put("value", cacheEntry.value);
                values.put("time", Long.valueOf(cacheEntry.timestamp));
                // update returns the count of changed rows while insert returns the new row id or
                // -1, so the result means different things on each path.
                if (existsInAll(cacheEntry.id)) {
                    return writableDatabase().update("il_all", values, "id = ? ", new String[]{cacheEntry.id});
                } else {
                    return writableDatabase().insert("il_all", null, values);
                }
            }catch (Exception ex){
                // Any failure, such as a closed database or a null entry, is reported as -1.
                return -1L;
            }
        }
        return -1L;
    }

    // Existence check against this store's own table
    private boolean existsInAll(String id) {
        Cursor cursor = readableDatabase().query("il_all", new String[]{"id"}, "id = ? ", new String[]{id}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null)
            cursor.close();
        return false;
    }

}
