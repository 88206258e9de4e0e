/*
 * Room step from version 16 to 17 that adds a muted integer column to channel. Existing rows get
 * 0, but the column still accepts NULL. The step then calls clearChannelSyncMarkers on the
 * injected session store.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMutedMigration extends androidx.room.migration.Migration {
    public final SessionStore sharedPrefsStorage;

    public ChannelMutedMigration(SessionStore sharedPrefsStorage) {
        super(16, 17);
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE channel ADD COLUMN muted INTEGER DEFAULT 0");
        // This runs only after the column exists; if execSQL throws, the markers are left
        // untouched.
        this.sharedPrefsStorage.clearChannelSyncMarkers();
    }
}
