/*
 * Gives AppPathDataBase a Room open helper that has no tables. Creating, dropping and migrating do
 * nothing, schema validation always passes, and the invalidation tracker watches no table. Opening
 * a connection still stores it in mDatabase and starts the tracker, as it does in
 * AppDataBase_Impl. Whatever tables the opened file already contains are left as they are.
 */
package com.solroto.clean.room.clean;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/** Room's implementation of AppPathDataBase (no tables of its own), as room-compiler would generate it. */
public final class AppPathDataBase_Impl extends AppPathDataBase {

    @Override
    public void clearAllTables() {
        // There is no table to delete from, so only the main-thread check runs.
        super.assertNotMainThread();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No table names are passed, so the tracker has no tables to report changes for.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1, with no tables of its own to create.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                // Starting the tracker on the opened connection is kept even though no table is
                // tracked.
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
                // Always valid, so the contents of the opened file are accepted without checking.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "app_path_v1", "app_path_v1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
