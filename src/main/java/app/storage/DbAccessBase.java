/*
 * Gives table stores access to a shared DatabaseManager's open helper. Reads go straight to the
 * readable database, while writableDatabase also locks the manager and returns null instead of
 * throwing when the database cannot be opened, so callers must check for null.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public abstract class DbAccessBase<T> {
    public DatabaseManager helper;

    public DbAccessBase(DatabaseManager helper) {
        this.helper = helper;
    }

    public final synchronized SQLiteDatabase readableDatabase() {
        return helper.openHelper.getReadableDatabase();
    }

    public final synchronized SQLiteDatabase writableDatabase() {
        DatabaseManager manager = this.helper;
        SQLiteDatabase database;
        synchronized (manager) {
            database = null;
            try {
                database = manager.openHelper.getWritableDatabase();
            } catch (Exception e) {
                // Callers treat a null database as unavailable
            }
        }
        return database;
    }

}
