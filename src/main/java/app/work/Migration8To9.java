package app.work;

import migration.SchemaMigration;
import sqlite.SqlDatabase;

public final class Migration8To9 extends SchemaMigration {
    public static final Migration8To9 instance = new Migration8To9();

    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public final void migrate(SqlDatabase db) {
        // Existing rows get 0, since a NOT NULL column added by ALTER needs a default.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
