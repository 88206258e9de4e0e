package app.json;

/** Migration 29 to 30. */
public final class DatabaseMigrationStepU extends DatabaseMigrationStep {
    public DatabaseMigrationStepU() {
        super(29);
    }
}
