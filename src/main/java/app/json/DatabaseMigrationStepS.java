package app.json;

/** Migration 27 to 28. */
public final class DatabaseMigrationStepS extends DatabaseMigrationStep {
    public DatabaseMigrationStepS() {
        super(27);
    }
}
