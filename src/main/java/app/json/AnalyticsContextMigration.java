/*
 * Room schema step from version 35 to 36 that adds a nullable text column named context to
 * analytics_data, so every existing row holds NULL there.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsContextMigration extends androidx.room.migration.Migration {
    public AnalyticsContextMigration() {
        super(35, 36);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE analytics_data ADD COLUMN  `context` TEXT");
    }
}
