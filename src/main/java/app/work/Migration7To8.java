package app.work;

import migration.SchemaMigration;
import sqlite.SqlDatabase;

public final class Migration7To8 extends SchemaMigration {
    public static final Migration7To8 instance = new Migration7To8();

    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public final void migrate(SqlDatabase db) {
        // IF NOT EXISTS keeps this step from failing when the index already exists.
        db.execSQL("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
    }
}
