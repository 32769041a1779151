/*
 * Implements TrackEventDao on top of Room. The constructor builds three reusable statements: one
 * insert adapter and two delete statements keyed by row id. Each write method runs inside its own
 * transaction. Each read method builds a RoomSQLiteQuery, maps the cursor, and releases the cursor
 * and query in finally. Every method first asserts it is not running inside a suspending
 * transaction.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.util.StringDecryptor;

public final class RecordDaoImpl implements TrackEventDao {
    public final SharedSQLiteStatement deleteByIdStatement;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    public final EntityInsertionAdapter insertionAdapter;
    public final RoomDatabase database;

    public RecordDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<EntityRecord>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityRecord entityRecord) {
                // Bind positions follow the insert statement's placeholders: 1 row id, 2 title, 3
                // subtitle, 4 summary, 5 amount, 6 note. Each nullable field binds SQL NULL
                // instead of passing null to a bind call.
                supportSQLiteStatement.bindLong(1, entityRecord.rowId);
                if (entityRecord.title == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entityRecord.title);
                }
                if (entityRecord.subtitle == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entityRecord.subtitle);
                }
                if (entityRecord.summary == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entityRecord.summary);
                }
                if (entityRecord.amount == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // amount is a boxed Long, so calling longValue on null would throw; the null
                    // check above prevents that.
                    supportSQLiteStatement.bindLong(5, entityRecord.amount.longValue());
                }
                if (entityRecord.note == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, entityRecord.note);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecryptor.decrypt("");
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EntityRecord>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EntityRecord entityRecord) {
                // Only the row id is bound at position 1, so the entity's other fields play no
                // part in the delete.
                supportSQLiteStatement.bindLong(1, entityRecord.rowId);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecryptor.decrypt("");
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                StringDecryptor.decrypt("");
                return StringDecryptor.decrypt("");
            }
        };
    }

    @Override // app.db.TrackEventDao
    public int deleteAll(List<EntityRecord> list) {
        // Room throws here if called inside a suspending transaction, before any transaction is
        // opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once per entity and adds up the
            // affected-row counts. Two matching entities return 2; an empty list returns 0.
            int handleMultiple = this.deletionAdapter.handleMultiple(list) + 0;
            // Marking success before endTransaction commits the batch. If any single delete
            // throws, the finally block ends the transaction unmarked and all deletes in the batch
            // roll back.
            this.database.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.db.TrackEventDao
    public void deleteById(long j) {
        this.database.assertNotSuspendingTransaction();
        // The compiled statement is shared and reused, so it must be released in finally after
        // endTransaction, even when the update throws.
        SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        acquire.bindLong(1, j);
        this.database.beginTransaction();
        try {
            // The number of deleted rows is dropped; deleting an id with no row simply changes
            // nothing.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override // app.db.TrackEventDao
    public List<EntityRecord> loadOldest(int i) {
        StringDecryptor.decrypt("");
        String sql = StringDecryptor.decrypt("");
        // One bind slot is reserved and filled with i, so loadOldest(50) binds 50 at position 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Column indices are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(""));
            // The list is presized from the cursor's row count; an empty result returns an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                // Arguments follow the same field order as the insert bind. Only amount is checked
                // with isNull, so a SQL NULL becomes a null Long rather than a number read by
                // getLong.
                arrayList.add(new EntityRecord(j, string, string2, query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)), query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally returns the RoomSQLiteQuery to
            // Room's shared pool, even if mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override // app.db.TrackEventDao
    public int count() {
        StringDecryptor.decrypt("");
        String sql = StringDecryptor.decrypt("");
        // Zero bind slots are reserved because this query takes no arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // The count is read from the first column of the first row; a result with no rows
            // yields 0.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.db.TrackEventDao
    public void insert(EntityRecord entityRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The single insert gets its own transaction, so a failed insert leaves nothing
            // half-written.
            this.insertionAdapter.insert(entityRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.db.TrackEventDao
    public void insert(List<EntityRecord> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows go in one transaction. A failure on any row rolls back the rows inserted
            // before it; an empty list commits nothing.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
