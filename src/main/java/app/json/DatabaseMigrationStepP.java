package app.json;

/** Migration 24 to 25. */
public final class DatabaseMigrationStepP extends DatabaseMigrationStep {
    public DatabaseMigrationStepP() {
        super(24);
    }
}
