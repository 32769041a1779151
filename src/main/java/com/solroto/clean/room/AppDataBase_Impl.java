/*
 * Implements AppDataBase on Room. The open helper's callback creates, drops and checks the one
 * useless_apk table, and the invalidation tracker watches that table. uselessApkDao hands out a
 * single UselessApkDao_Impl, made lazily and bound to this database. When a connection opens, the
 * callback stores it in mDatabase and starts the tracker, and DAO queries rely on that having
 * happened. clearAllTables empties the table inside a Room transaction and may not run on the main
 * thread.
 */
package com.solroto.clean.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** Room's implementation of AppDataBase, written as room-compiler would generate it. */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Null until the first uselessApkDao call. It is volatile so the unlocked first read in
     * uselessApkDao sees a fully built instance.
     */
    private volatile UselessApkDao _uselessApkDao;

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `useless_apk`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, so a failing
            // DELETE leaves the rows as they were.
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so useless_apk is the only table
        // whose changes observers hear about.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "useless_apk");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. A file stored at another version goes through Room's migration
        // handling instead of createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // filePath is the primary key, so each folder can be recorded only once. Its NOT
                // NULL must match the column that onValidateSchema expects.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `useless_apk` (`filePath` TEXT NOT NULL, PRIMARY KEY(`filePath`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `useless_apk`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase has to be set before the tracker is started on the same connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(1);
                // The arguments are name, type, NOT NULL, position in the primary key (1), no
                // default, and that the column comes from the entity.
                _columns.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("useless_apk", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "useless_apk");
                // Any difference in column type, nullability or key fails validation, and Room
                // reports this Expected/Found text instead of opening the database.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "useless_apk(com.solroto.clean.model.path.UselessApk).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "useless_apk_v1", "useless_apk_v1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public UselessApkDao uselessApkDao() {
        // Double-checked locking: the fast path skips the lock, and the null check is repeated
        // under the lock so that two threads never both create an instance.
        if (_uselessApkDao != null) {
            return _uselessApkDao;
        }
        synchronized (this) {
            if (_uselessApkDao == null) {
                _uselessApkDao = new UselessApkDao_Impl(this);
            }
            return _uselessApkDao;
        }
    }
}
