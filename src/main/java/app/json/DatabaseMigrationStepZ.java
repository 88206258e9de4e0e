package app.json;

/** Migration 34 to 35. */
public final class DatabaseMigrationStepZ extends DatabaseMigrationStep {
    public DatabaseMigrationStepZ() {
        super(34);
    }
}
