/*
 * Room step from version 21 to 22 that adds a non-null interactions integer to contact. SQLite
 * needs the default to add a NOT NULL column, and existing rows receive 0.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInteractionsMigration extends androidx.room.migration.Migration {
    public ContactInteractionsMigration() {
        super(21, 22);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE contact ADD COLUMN interactions INTEGER NOT NULL DEFAULT 0");
    }
}
