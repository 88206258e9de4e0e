package app.json;

/** Migration 26 to 27. */
public final class DatabaseMigrationStepR extends DatabaseMigrationStep {
    public DatabaseMigrationStepR() {
        super(26);
    }
}
