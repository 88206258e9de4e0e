package app.json;

/** Migration 32 to 33. */
public final class DatabaseMigrationStepX extends DatabaseMigrationStep {
    public DatabaseMigrationStepX() {
        super(32);
    }
}
