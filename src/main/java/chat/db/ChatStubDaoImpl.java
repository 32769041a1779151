/*
 * Stores chat messages in the ChatStub table and reads them back per conversation. Writes go
 * through one insertion adapter or one of three reusable update and delete statements, each run
 * inside its own transaction on the shared RoomDatabase. Reads take a pooled RoomSQLiteQuery, bind
 * its parameters, and map each cursor row into a ChatMessageEntity by column name. Every acquired
 * statement or query is released in a finally block, so it returns for reuse even when the SQL
 * throws. Paging uses db_id as a position: queryBefore and queryAfter take the db_id of a known
 * message and return rows on either side of it.
 */
package chat.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChatStubDao against one RoomDatabase; every method runs synchronously on the caller's
 * thread and blocks until the database work finishes.
 */
public final class ChatStubDaoImpl implements ChatStubDao {
    /**
     * Used by every method for transactions and queries; each statement below is bound to this
     * same database in the constructor.
     */
    public final RoomDatabase database;
    /**
     * Writes whole ChatMessageEntity rows and is used by both insert overloads.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * This and the next two statements are kept for reuse: a caller acquires one, binds its
     * parameters, executes it and must release it so the next caller can take it again.
     */
    public final SharedSQLiteStatement markDoneStatement;
    public final SharedSQLiteStatement markReadStatement;
    public final SharedSQLiteStatement deleteBeforeStatement;

    public ChatStubDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChatMessageEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns a dbId of 0 into SQL NULL, so a new entity with dbId 0 does not
                // store 0 as its key; any other dbId is written as given, and OR REPLACE lets a
                // row that clashes on a unique key be overwritten.
                return "INSERT OR REPLACE INTO `ChatStub`(`db_id`,`task_id`,`message_type`,`user_id`,`nick_name`,`avatar`,`text`,`hong_bao_text`,`is_self`,`time`,`conversation_id`,`has_read`,`pic_url`,`is_done`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ChatMessageEntity chatMessageEntity) {
                // Parameter numbers 1 to 14 follow the column order in the INSERT text above;
                // reordering either side without the other shifts values into the wrong columns.
                supportSQLiteStatement.bindLong(1, chatMessageEntity.dbId);
                supportSQLiteStatement.bindLong(2, chatMessageEntity.taskId);
                // Each nullable string is checked first so that a null field is stored as SQL
                // NULL; the same check repeats for nick_name, avatar, text, hong_bao_text and
                // pic_url.
                if (chatMessageEntity.messageType == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, chatMessageEntity.messageType);
                }
                supportSQLiteStatement.bindLong(4, chatMessageEntity.userId);
                if (chatMessageEntity.nickName == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, chatMessageEntity.nickName);
                }
                if (chatMessageEntity.avatar == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, chatMessageEntity.avatar);
                }
                if (chatMessageEntity.text == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindString(7, chatMessageEntity.text);
                }
                if (chatMessageEntity.hongBaoText == null) {
                    supportSQLiteStatement.bindNull(8);
                }
                else {
                    supportSQLiteStatement.bindString(8, chatMessageEntity.hongBaoText);
                }
                // Booleans are stored as 1 or 0, and the queries below read them back with != 0,
                // so any nonzero value stored in the column counts as true.
                supportSQLiteStatement.bindLong(9, (long)(chatMessageEntity.isSelf ? 1 : 0));
                // time is bound and later read as a long, while the other numeric fields go
                // through int values.
                supportSQLiteStatement.bindLong(10, chatMessageEntity.time);
                supportSQLiteStatement.bindLong(11, chatMessageEntity.conversationId);
                supportSQLiteStatement.bindLong(12, (long)(chatMessageEntity.hasRead ? 1 : 0));
                if (chatMessageEntity.picUrl == null) {
                    supportSQLiteStatement.bindNull(13);
                }
                else {
                    supportSQLiteStatement.bindString(13, chatMessageEntity.picUrl);
                }
                supportSQLiteStatement.bindLong(14, (long)(chatMessageEntity.isDone ? 1 : 0));
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ChatStub";
            }
        };
        this.markDoneStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ChatStub SET is_done=1 WHERE db_id==?";
            }
        };
        this.markReadStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ChatStub SET has_read=1 WHERE conversation_id==?";
            }
        };
        this.deleteBeforeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ChatStub WHERE conversation_id==? AND db_id<?";
            }
        };
    }

    @Override
    public void insert(final ChatMessageEntity chatMessageEntity) {
        // Room throws here if the call is made from inside a coroutine-based transaction, where
        // this blocking transaction must not be opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(chatMessageEntity);
            // Reached only when the insert did not throw; otherwise endTransaction in the finally
            // block rolls the write back.
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final List<ChatMessageEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows go in through one transaction, so if any row fails none of the list is
            // kept.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void markDone(final int dbId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts and is released only after it ends,
        // in the finally block below.
        final SupportSQLiteStatement statement = this.markDoneStatement.acquire();
        statement.bindLong(1, dbId);
        this.database.beginTransaction();
        try {
            // Changes only the row with this db_id; an id with no row changes nothing and does not
            // throw.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            // Released after endTransaction so the statement is not handed to another caller while
            // this transaction still uses it.
            this.markDoneStatement.release(statement);
        }
    }

    @Override
    public void markAllRead(final int conversationId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.markReadStatement.acquire();
        statement.bindLong(1, conversationId);
        this.database.beginTransaction();
        try {
            // Marks every message of the conversation read, whatever its current value, so
            // countUnread returns 0 for that conversation afterwards.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.markReadStatement.release(statement);
        }
    }

    /**
     * Deletes rows of one conversation whose db_id is strictly below dbId; for example dbId 10
     * removes ids 1 to 9 of that conversation, keeps 10 and above, and leaves other conversations
     * untouched.
     */
    @Override
    public void deleteBefore(final int conversationId, final int dbId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteBeforeStatement.acquire();
        statement.bindLong(1, conversationId);
        statement.bindLong(2, dbId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.deleteBeforeStatement.release(statement);
        }
    }

    @Override
    public List<ChatMessageEntity> queryBefore(final int conversationId, final int dbId, final int limit) {
        // Filters on db_id but sorts on time: returns up to limit rows of the conversation whose
        // db_id is below dbId, newest time first; the 3 is the number of placeholders and must
        // match the SQL.
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ChatStub WHERE conversation_id==? AND db_id<? ORDER BY time DESC LIMIT ?", 3);
        sqliteQuery.bindLong(1, conversationId);
        sqliteQuery.bindLong(2, dbId);
        // For example conversationId 5, dbId 100 and limit 20 give at most 20 rows of conversation
        // 5 with db_id 99 or less; a limit of 0 gives an empty list and a negative limit means no
        // limit in SQLite.
        sqliteQuery.bindLong(3, limit);
        this.database.assertNotSuspendingTransaction();
        // The cursor is closed and the pooled query released in the finally block, even when
        // mapping a row throws.
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the table's column order; a missing column makes this throw instead of
            // reading a wrong index.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "db_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "task_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "nick_name");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "hong_bao_text");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "is_self");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "has_read");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "pic_url");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "is_done");
            // Presized from the row count; with no matching rows the method returns an empty list,
            // never null.
            final ArrayList<ChatMessageEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the ChatMessageEntity constructor order; the three flag columns
                // become booleans through != 0 and time is read with getLong.
                list.add(new ChatMessageEntity(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getString(columnIndexOrThrow7), cursor.getString(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9) != 0, cursor.getLong(columnIndexOrThrow10), cursor.getInt(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0, cursor.getString(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0));
            }
            return list;
        }
        finally {
            cursor.close();
            // Returns the query object to Room's pool, so it must not be used after this line.
            sqliteQuery.release();
        }
    }

    @Override
    public List<ChatMessageEntity> queryAfter(final int conversationId, final int dbId, final int limit) {
        // The mirror of queryBefore: rows of the conversation with db_id above dbId, oldest time
        // first, so with dbId 100 and limit 20 it yields up to 20 rows with db_id 101 or more.
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ChatStub WHERE conversation_id==? AND db_id>? ORDER BY time ASC LIMIT ?", 3);
        sqliteQuery.bindLong(1, conversationId);
        sqliteQuery.bindLong(2, dbId);
        sqliteQuery.bindLong(3, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "db_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "task_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "nick_name");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "hong_bao_text");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "is_self");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "has_read");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "pic_url");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "is_done");
            // Same name-based mapping as queryBefore; an empty result is an empty list.
            final ArrayList<ChatMessageEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new ChatMessageEntity(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getString(columnIndexOrThrow7), cursor.getString(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9) != 0, cursor.getLong(columnIndexOrThrow10), cursor.getInt(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0, cursor.getString(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0));
            }
            return list;
        }
        finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    @Override
    public int count(final int conversationId) {
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ChatStub WHERE conversation_id==?", 1);
        sqliteQuery.bindLong(1, conversationId);
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false);
        try {
            // COUNT(*) yields one row even for a conversation with no messages, which then reads
            // 0; the moveToFirst check keeps result at 0 if no row comes back at all.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        }
        finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    @Override
    public int countUnread(final int conversationId) {
        // Counts only rows with has_read 0 in this conversation, so rows set by markAllRead or
        // inserted with hasRead true are excluded.
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ChatStub WHERE conversation_id==? AND has_read==0", 1);
        sqliteQuery.bindLong(1, conversationId);
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        }
        finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    @Override
    public List<ChatMessageEntity> latestPage(final int conversationId, final int limit) {
        // Takes the newest limit messages of the conversation by time, newest first, with no db_id
        // bound; queryBefore and queryAfter can then page out from the ids it returns.
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ChatStub  WHERE conversation_id==? ORDER BY time DESC LIMIT ?", 2);
        sqliteQuery.bindLong(1, conversationId);
        sqliteQuery.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "db_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "task_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "nick_name");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "hong_bao_text");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "is_self");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "has_read");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "pic_url");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "is_done");
            final ArrayList<ChatMessageEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new ChatMessageEntity(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getString(columnIndexOrThrow7), cursor.getString(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9) != 0, cursor.getLong(columnIndexOrThrow10), cursor.getInt(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0, cursor.getString(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0));
            }
            return list;
        }
        finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    @Override
    public ChatMessageEntity latest(final int conversationId) {
        // LIMIT 1 is part of the SQL text, so only the conversation id is bound and the argument
        // count is 1.
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ChatStub  WHERE conversation_id==? ORDER BY time DESC LIMIT 1", 1);
        sqliteQuery.bindLong(1, conversationId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, sqliteQuery, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "db_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "task_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "nick_name");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "hong_bao_text");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "is_self");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "has_read");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "pic_url");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "is_done");
            ChatMessageEntity chatMessageEntity;
            if (cursor.moveToFirst()) {
                chatMessageEntity = new ChatMessageEntity(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getString(columnIndexOrThrow7), cursor.getString(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9) != 0, cursor.getLong(columnIndexOrThrow10), cursor.getInt(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0, cursor.getString(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0);
            }
            else {
                // A conversation with no rows gives null, so callers must check the result before
                // using it.
                chatMessageEntity = null;
            }
            return chatMessageEntity;
        }
        finally {
            cursor.close();
            sqliteQuery.release();
        }
    }
}
