/*
 * Room step from version 14 to 15 that adds a nullable customProperties text column to contact and
 * then calls clearContactSyncMarkers. That call is skipped if the ALTER statement throws.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCustomPropertiesMigration extends androidx.room.migration.Migration {
    public final SessionStore sharedPrefsStorage;

    public ContactCustomPropertiesMigration(SessionStore sharedPrefsStorage) {
        super(14, 15);
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE contact ADD COLUMN customProperties TEXT");
        this.sharedPrefsStorage.clearContactSyncMarkers();
    }
}
