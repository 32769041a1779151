/*
 * Room's concrete database for ChatDB. createOpenHelper builds the SQLite helper, whose delegate
 * creates, drops and validates the RobotUser and ChatStub tables and hooks in the invalidation
 * tracker on open. clearAllTables empties both tables, and the two DAO getters each lazily build
 * one shared implementation. Table names must stay identical across the CREATE statements, the
 * invalidation tracker, clearAllTables and validateMigration.
 */
package com.solroto.hongbao_lite.core.chat.detail.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import chat.db.ChatStubDaoImpl;
import chat.db.RobotUserDao;
import chat.db.ChatStubDao;
import chat.db.RobotUserDaoImpl;

public final class ChatDB_Impl extends ChatDB {

    /**
     * Created on the first call to userDao; volatile so that a thread skipping the lock sees a
     * fully built instance.
     */
    private volatile RobotUserDao _robotUserDao;

    /**
     * Same lazy pattern, built in stubDao.
     */
    private volatile ChatStubDao _chatStubDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; the tracker observes the two listed tables, whose names must
        // match those created below.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "RobotUser", "ChatStub");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread, because the deletes and the VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit or roll back together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RobotUser`");
            _db.execSQL("DELETE FROM `ChatStub`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This sits in finally, so it runs even after a failed delete. The checkpoint flushes
            // the WAL, and VACUUM then reclaims space only when no outer transaction is open,
            // since SQLite refuses VACUUM inside a transaction. For example, if a caller already
            // held a transaction, inTransaction stays true after endTransaction and VACUUM is
            // skipped.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the @Database version; Room calls these methods when
        // creating, opening or migrating the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The DDL here must mirror the TableInfo expectations in validateMigration;
                // message_type is the only column without NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RobotUser` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT NOT NULL, `avatar` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatStub` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `message_type` TEXT, `user_id` INTEGER NOT NULL, `nick_name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `text` TEXT NOT NULL, `hong_bao_text` TEXT NOT NULL, `is_self` INTEGER NOT NULL, `time` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `has_read` INTEGER NOT NULL, `pic_url` TEXT NOT NULL, `is_done` INTEGER NOT NULL)");
                // The master table stores the identity hash, which Room compares on open with the
                // hash passed to RoomOpenHelper to detect schema changes made without a migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '579968941cedf4b88af86e7a34f1eef2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `RobotUser`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatStub`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Forwards creation to callbacks registered on the builder, in registration order,
                // after the tables exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before user callbacks run, so
                // callbacks can already query and trigger invalidations.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Standard Room step that removes FTS sync triggers before a migration; no FTS
                // tables are declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema, built as Column(name, type, notNull, primaryKeyPosition): db_id
                // is primary-key position 1, and 0 means the column is not part of the key. Any
                // mismatch with the table read from disk throws with both descriptions.
                final HashMap<String, TableInfo.Column> _columnsRobotUser = new HashMap<String, TableInfo.Column>(3);
                _columnsRobotUser.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1));
                _columnsRobotUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0));
                _columnsRobotUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRobotUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRobotUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRobotUser = new TableInfo("RobotUser", _columnsRobotUser, _foreignKeysRobotUser, _indicesRobotUser);
                final TableInfo _existingRobotUser = TableInfo.read(_db, "RobotUser");
                if (!_infoRobotUser.equals(_existingRobotUser)) {
                    throw new IllegalStateException("Migration didn't properly handle RobotUser(com.solroto.hongbao_lite.core.chat.detail.db.RobotUser).\n"
                            + " Expected:\n" + _infoRobotUser + "\n"
                            + " Found:\n" + _existingRobotUser);
                }
                final HashMap<String, TableInfo.Column> _columnsChatStub = new HashMap<String, TableInfo.Column>(14);
                _columnsChatStub.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1));
                _columnsChatStub.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0));
                // The only nullable column, matching the DDL that omits NOT NULL for message_type.
                _columnsChatStub.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0));
                _columnsChatStub.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
                _columnsChatStub.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0));
                _columnsChatStub.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
                _columnsChatStub.put("text", new TableInfo.Column("text", "TEXT", true, 0));
                _columnsChatStub.put("hong_bao_text", new TableInfo.Column("hong_bao_text", "TEXT", true, 0));
                _columnsChatStub.put("is_self", new TableInfo.Column("is_self", "INTEGER", true, 0));
                _columnsChatStub.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
                _columnsChatStub.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0));
                _columnsChatStub.put("has_read", new TableInfo.Column("has_read", "INTEGER", true, 0));
                _columnsChatStub.put("pic_url", new TableInfo.Column("pic_url", "TEXT", true, 0));
                _columnsChatStub.put("is_done", new TableInfo.Column("is_done", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatStub = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatStub = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatStub = new TableInfo("ChatStub", _columnsChatStub, _foreignKeysChatStub, _indicesChatStub);
                final TableInfo _existingChatStub = TableInfo.read(_db, "ChatStub");
                if (!_infoChatStub.equals(_existingChatStub)) {
                    throw new IllegalStateException("Migration didn't properly handle ChatStub(com.solroto.hongbao_lite.core.chat.detail.db.ChatStub).\n"
                            + " Expected:\n" + _infoChatStub + "\n"
                            + " Found:\n" + _existingChatStub);
                }
            }
        }, "579968941cedf4b88af86e7a34f1eef2", "305a74af069aa02a0cd9a58a11cca928");
        // A null name from the configuration gives an in-memory database; the callback above
        // drives all schema work.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public ChatStubDao stubDao() {
        // Double-checked locking: the unsynchronized read serves later calls, and the second check
        // inside the lock stops two threads from each building a DAO, so every caller gets the
        // same instance.
        if (_chatStubDao != null) {
            return _chatStubDao;
        } else {
            synchronized (this) {
                if (_chatStubDao == null) {
                    _chatStubDao = new ChatStubDaoImpl(this);
                }
                return _chatStubDao;
            }
        }
    }

    @Override
    public RobotUserDao userDao() {
        // Same pattern as stubDao, for RobotUserDao.
        if (_robotUserDao != null) {
            return _robotUserDao;
        } else {
            synchronized (this) {
                if (_robotUserDao == null) {
                    _robotUserDao = new RobotUserDaoImpl(this);
                }
                return _robotUserDao;
            }
        }
    }
}
