package app.json;

/** Migration 30 to 31. */
public final class DatabaseMigrationStepV extends DatabaseMigrationStep {
    public DatabaseMigrationStepV() {
        super(30);
    }
}
