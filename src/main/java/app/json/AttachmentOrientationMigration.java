/*
 * Room schema step from version 37 to 38 that adds a nullable integer orientation column to
 * attachment, leaving it NULL in every existing row.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentOrientationMigration extends androidx.room.migration.Migration {
    public AttachmentOrientationMigration() {
        super(37, 38);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE attachment ADD COLUMN `orientation` INTEGER");
    }
}
