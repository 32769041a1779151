package migration;

import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationHelper {
    public static void migrate(final AutoMigrationCallback callback, final SupportSQLiteDatabase database) {}
}
