package app.json;

/** Migration 33 to 34. */
public final class DatabaseMigrationStepY extends DatabaseMigrationStep {
    public DatabaseMigrationStepY() {
        super(33);
    }
}
