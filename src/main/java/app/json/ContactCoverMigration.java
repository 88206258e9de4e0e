/*
 * Room step from version 22 to 23 that adds a nullable cover text column to contact. Once the
 * column exists, it calls clearContactSyncMarkers on the injected session store.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCoverMigration extends androidx.room.migration.Migration {
    public final SessionStore sharedPrefsStorage;

    public ContactCoverMigration(SessionStore sharedPrefsStorage) {
        super(22, 23);
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE contact ADD COLUMN cover TEXT");
        sharedPrefsStorage.clearContactSyncMarkers();
    }
}
