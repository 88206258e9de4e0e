/*
 * Room step from version 36 to 37 that adds a nullable pronouns text column to contact; existing
 * rows hold NULL.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPronounsMigration extends androidx.room.migration.Migration {
    public ContactPronounsMigration() {
        super(36, 37);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE contact ADD COLUMN `haiiloPronouns` TEXT");
    }
}
