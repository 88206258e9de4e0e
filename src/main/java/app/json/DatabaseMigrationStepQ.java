package app.json;

/** Migration 25 to 26. */
public final class DatabaseMigrationStepQ extends DatabaseMigrationStep {
    public DatabaseMigrationStepQ() {
        super(25);
    }
}
