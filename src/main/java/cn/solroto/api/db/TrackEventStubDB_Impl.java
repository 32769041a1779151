/*
 * Implements the Room database declared by TrackEventStubDB. It builds the SQLite open helper,
 * whose RoomOpenHelper delegate creates, drops and validates the entity table, and it sets up the
 * invalidation tracker. It also creates the single RecordDaoImpl that stuDao returns. Every SQL
 * text and every table or column name is produced by StringDecryptor.decrypt at the moment it is
 * used. Room calls createOpenHelper and createInvalidationTracker during initialisation. onOpen
 * then stores the opened connection and starts invalidation tracking before any registered
 * callbacks run.
 */
package cn.solroto.api.db;

import app.db.RecordDaoImpl;
import app.db.TrackEventDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.util.StringDecryptor;

public final class TrackEventStubDB_Impl extends TrackEventStubDB {
  /**
   * The field is volatile so that a DAO published by one thread is fully visible to stuDao's
   * unlocked read in another thread.
   */
  private volatile TrackEventDao _trackEventStubDao;

  @Override
  public void clearAllTables() {
    // Throws on the main thread before any database work is done, because clearing blocks on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The clearing statement runs inside a Room transaction, so it commits or rolls back as one
      // unit.
      super.beginTransaction();
      _db.execSQL(StringDecryptor.decrypt(""));
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even if the clearing statement throws. After the
      // transaction ends, a query is run and closed, and a further statement is executed only when
      // no outer transaction remains open.
      super.endTransaction();
      _db.query(StringDecryptor.decrypt("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecryptor.decrypt(""));
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are tracked; the tracker watches only
    // the name passed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt(""));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching @Database. The two strings after the delegate
    // are the identity hashes that RoomOpenHelper compares against those stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is new; all three statements must succeed before the onCreate
        // callbacks fire.
        _db.execSQL(StringDecryptor.decrypt(""));
        _db.execSQL(StringDecryptor.decrypt(""));
        _db.execSQL(StringDecryptor.decrypt(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the schema destructively instead of migrating.
        _db.execSQL(StringDecryptor.decrypt(""));
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before tracking is initialised, so callbacks receive a
        // connection that already has invalidation tracking active.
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
        // Removes FTS sync triggers so that migrations can alter tables freely.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema: six columns, where the first is non-null with primary-key position 1
        // and the other five are nullable with position 0; there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsEntityRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsEntityRecord.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 1));
        _columnsEntityRecord.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0));
        _columnsEntityRecord.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0));
        _columnsEntityRecord.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0));
        _columnsEntityRecord.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0));
        _columnsEntityRecord.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityRecord = new TableInfo(StringDecryptor.decrypt(""), _columnsEntityRecord, _foreignKeysEntityRecord, _indicesEntityRecord);
        final TableInfo _existingEntityRecord = TableInfo.read(_db, StringDecryptor.decrypt(""));
        // Any mismatch between the expected table and the one read from disk throws
        // IllegalStateException, with both descriptions in the message, and aborts the open.
        if (! _infoEntityRecord.equals(_existingEntityRecord)) {
          throw new IllegalStateException(StringDecryptor.decrypt("") + _infoEntityRecord + StringDecryptor.decrypt("") + _existingEntityRecord);
        }
      }
    }, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is created by the factory supplied in the configuration, using the configured
    // file name and the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TrackEventDao stuDao() {
    // Double-checked locking: the fast path returns without a lock once the field is set. The
    // re-check inside synchronized ensures that only one RecordDaoImpl is ever created per
    // database instance.
    if (_trackEventStubDao != null) {
      return _trackEventStubDao;
    } else {
      synchronized(this) {
        if(_trackEventStubDao == null) {
          _trackEventStubDao = new RecordDaoImpl(this);
        }
        return _trackEventStubDao;
      }
    }
  }
}
