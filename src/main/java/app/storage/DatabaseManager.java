package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns the open helper of the key-value cache database with the tables il and il_all
 * (id, value, time), which IlStore and IlAllStore read and write. The file name is not in the code.
 */
public class DatabaseManager {
    public final SQLiteOpenHelper openHelper;

    public DatabaseManager(Context context) {
        openHelper = new SQLiteOpenHelper(context, "il_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS il (id TEXT PRIMARY KEY, value TEXT, time INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS il_all (id TEXT PRIMARY KEY, value TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
