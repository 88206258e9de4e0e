package app.json;

/** Migration 31 to 32. */
public final class DatabaseMigrationStepW extends DatabaseMigrationStep {
    public DatabaseMigrationStepW() {
        super(31);
    }
}
