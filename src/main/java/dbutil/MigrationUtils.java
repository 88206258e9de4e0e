package dbutil;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Helpers for the schema migrations.
 */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    /** Runs the statements on {@code database} one after another, in the given order. */
    public static void execAll(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
