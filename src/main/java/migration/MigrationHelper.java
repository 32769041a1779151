package migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationHelper {
    public static void migrate(final AutoMigrationSpec callback, final SupportSQLiteDatabase database) {}
}
