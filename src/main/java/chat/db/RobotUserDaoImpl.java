/*
 * Implements the robot user DAO over Room. A shared insertion adapter writes rows with INSERT OR
 * REPLACE, a shared statement clears the table, and a pooled query reads one user by id. Each
 * write runs in its own transaction, which is marked successful only after the statement returns
 * and is ended in finally, so a throw rolls it back.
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

import java.util.List;

public final class RobotUserDaoImpl implements RobotUserDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<RobotUser> insertionAdapter;

    public final SharedSQLiteStatement clearStatement;

    public RobotUserDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Built once per DAO, so Room reuses its compiled statement for every insert call.
        this.insertionAdapter = new EntityInsertionAdapter<RobotUser>(database) {
            @Override
            public String createQuery() {
                // nullif stores a dbId of 0 as NULL instead of 0. Any other id is written as
                // given, and OR REPLACE swaps out a row that conflicts with it.
                return "INSERT OR REPLACE INTO `RobotUser`(`db_id`,`nick_name`,`avatar`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RobotUser value) {
                statement.bindLong(1, value.dbId);

                // bindString does not take null, so a null nick name or avatar is bound as SQL
                // NULL.
                if (value.nickName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.nickName);
                }

                if (value.avatar == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.avatar);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RobotUser";
                return _query;
            }
        };
    }

    @Override
    public void insert(final RobotUser user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(user);
            // Only reached if the insert returns normally; otherwise endTransaction rolls the
            // insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Borrows the shared DELETE statement, which is handed back in finally even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public RobotUser findByUserId(int userId) {
        final String _sql = "SELECT * FROM RobotUser WHERE db_id==?";
        // Takes a pooled query with one bind slot, which is released in finally after the cursor
        // closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final RobotUser _result;
            // Only the first row is read, and with no row for userId the method returns null.
            if(_cursor.moveToFirst()) {
                final int _tmpDbId;
                _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                _result = new RobotUser(_tmpDbId,_tmpNickName,_tmpAvatar);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(List<RobotUser> robotUsers) {
        // The whole list goes in one transaction, so a failure on any element leaves none of them
        // stored.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(robotUsers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
