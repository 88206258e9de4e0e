package app.json;

/** Migration 28 to 29. */
public final class DatabaseMigrationStepT extends DatabaseMigrationStep {
    public DatabaseMigrationStepT() {
        super(28);
    }
}
