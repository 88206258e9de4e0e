package app.json;

/** Migration 23 to 24. */
public final class DatabaseMigrationStepO extends DatabaseMigrationStep {
    public DatabaseMigrationStepO() {
        super(23);
    }
}
