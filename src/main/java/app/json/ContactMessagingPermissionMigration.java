/*
 * Room step from version 38 to 39 that adds a non-null hasMessagingPermission integer to contact,
 * so every existing row starts at 0.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class ContactMessagingPermissionMigration extends androidx.room.migration.Migration {
    public ContactMessagingPermissionMigration() {
        super(38, 39);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE contact ADD COLUMN hasMessagingPermission INTEGER NOT NULL DEFAULT 0");
    }
}
