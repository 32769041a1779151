/*
 * Runs UselessApkDao's single query and turns each useless_apk row into a UselessApk, returning an
 * empty list when the table has no rows.
 */
package com.solroto.clean.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.solroto.clean.model.path.UselessApk;

import java.util.ArrayList;
import java.util.List;

/** Room's implementation of UselessApkDao, written as room-compiler would generate it. */
public final class UselessApkDao_Impl implements UselessApkDao {
    private final RoomDatabase database;

    public UselessApkDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<UselessApk> getAll() {
        // A pooled statement with 0 bind arguments. The finally block releases it back to the
        // pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM useless_apk", 0);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and null means no cancellation signal.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Throws if the result has no filePath column.
            final int pathIndex = cursor.getColumnIndexOrThrow("filePath");
            final List<UselessApk> result = new ArrayList<UselessApk>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The isNull check turns a NULL column into a null path instead of failing.
                result.add(new UselessApk(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex)));
            }
            return result;
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
