package app.json;

import runtime.Intrinsics;

/**
 * Migration 36 to 37; haiiloPronouns is nullable TEXT, so existing contacts read as null.
 */
public final class ContactPronounsMigration extends migration.Migration {
    public ContactPronounsMigration() {
        super(36, 37);
    }

    @Override
    public final void migrate(sqlite.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE contact ADD COLUMN `haiiloPronouns` TEXT");
    }
}
