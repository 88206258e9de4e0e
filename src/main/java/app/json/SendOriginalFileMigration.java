/*
 * Room step from version 15 to 16 that adds a non-null sendOriginalFile integer to file_upload,
 * filling 0 into every existing row.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class SendOriginalFileMigration extends androidx.room.migration.Migration {
    public SendOriginalFileMigration() {
        super(15, 16);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE file_upload ADD COLUMN sendOriginalFile INTEGER NOT NULL DEFAULT 0");
    }
}
